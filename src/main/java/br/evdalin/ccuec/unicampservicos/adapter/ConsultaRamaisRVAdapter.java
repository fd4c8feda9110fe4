package br.evdalin.ccuec.unicampservicos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import br.evdalin.ccuec.unicampservicos.R;
import br.evdalin.ccuec.unicampservicos.domain.Ramal;

import java.util.List;

/**
 * Objeto para trabalhar com componente RecyclerView (Ramais).
 */
public class ConsultaRamaisRVAdapter extends RecyclerView.Adapter<ConsultaRamaisRVAdapter.ViewHolder> {

    private Context context;

    /**
     * Layout resource inflated for every row. It must contain the ids read in ViewHolder.
     */
    private int layoutLinha;

    /**
     * Kept by reference. Changes to the list appear only after the adapter is notified.
     */
    private List<Ramal> items;

    /**
     * Construtor da classe ConsultaRamaisRVAdapter
     * @param context
     * @param items
     * @param layoutLinha
     */
    public ConsultaRamaisRVAdapter(final Context context, final List<Ramal> items, final int layoutLinha) {
        this.layoutLinha = layoutLinha;
        this.items = items;
        this.context = context;
    }

    /**
     * Cria a linha do componente RecyclerView (View)...
     * @param parent parent
     * @param viewType viewType
     * @return holder
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false; RecyclerView attaches the row itself.
        final View view = (LayoutInflater.from(parent.getContext()).inflate(layoutLinha, parent, false));

        return new ViewHolder(view);
    }

    /**
     * Atribui alguns valores a serem apresentados no componente RecyclerView
     * @param holder holder
     * @param position posicao
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Coloca conteudo ("valores") nas linhas do componente...
        final Ramal ramal = items.get(position);

        // A null item leaves the recycled row showing its previous contents.
        if (ramal != null) {
            // Each field is hidden only on null, so an empty string keeps a blank line. Both
            // branches set visibility because views are recycled.
            if (ramal.getRamal() != null) {
                holder.txt_ramal_ramal.setText(ramal.getRamal());
                holder.txt_ramal_ramal.setVisibility(View.VISIBLE);
            } else {
                holder.txt_ramal_ramal.setVisibility(View.GONE);
            }

            if (ramal.getUnidadeDepartamento() != null) {
                holder.txt_ramal_unidade_departamento.setText(ramal.getUnidadeDepartamento());
                holder.txt_ramal_unidade_departamento.setVisibility(View.VISIBLE);
            } else {
                holder.txt_ramal_unidade_departamento.setVisibility(View.GONE);
            }

            if (ramal.getUsuarios() != null) {
                holder.txt_ramal_usuarios_emails.setText(ramal.getUsuarios());
                holder.txt_ramal_usuarios_emails.setVisibility(View.VISIBLE);
            } else {
                holder.txt_ramal_usuarios_emails.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Quantidade de itens.
     * @return
     */
    @Override
    public int getItemCount() {
        // items must not be null; an empty list shows no rows.
        return items.size();
    }

    /**
     * Objeto a ser utilizado dentro do componente RecyclerView para apresentar/trabalhar
     * com textviews e outros tipos de componentes...
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView txt_ramal_ramal;
        public TextView txt_ramal_unidade_departamento;
        public TextView txt_ramal_usuarios_emails;

        public CardView cv_ramal;

        // Usado para representar linha do componente (visual) a ser trabalhada
        public ViewHolder(View v) {
            super(v);

            // Each id must exist in the row layout, or the field is null and binding throws.
            txt_ramal_ramal = (TextView) v.findViewById(R.id.row_consulta_ramais_txt_ramal);
            txt_ramal_unidade_departamento = (TextView) v.findViewById(R.id.row_consulta_ramais_txt_unidade_departamento);
            txt_ramal_usuarios_emails = (TextView) v.findViewById(R.id.row_consulta_ramais_txt_usuarios_emails);

            cv_ramal = (CardView) v.findViewById(R.id.cv_ramal);
        }
    }
}
