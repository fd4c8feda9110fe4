package br.evdalin.ccuec.unicampservicos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.evdalin.ccuec.unicampservicos.R;
import br.evdalin.ccuec.unicampservicos.domain.Cecom;

import java.util.List;

/**
 * Objeto para trabalhar com componente RecyclerView (Cecom).
 */
public class ConsultaCecomRVAdapter extends RecyclerView.Adapter<ConsultaCecomRVAdapter.ViewHolder> {

    /**
     * Used here only to resolve the stripe colors in onBindViewHolder.
     */
    private Context context;

    /**
     * Layout resource inflated for every row. It must contain every id looked up in ViewHolder.
     */
    private int layoutLinha;

    /**
     * The list is kept by reference, not copied. Changes to it appear only after the adapter is
     * notified.
     */
    private List<Cecom> items;

    /**
     * Construtor da classe ConsultaCecomRVAdapter
     * @param context
     * @param items
     * @param layoutLinha
     */
    public ConsultaCecomRVAdapter(final Context context, final List<Cecom> items, final int layoutLinha) {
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
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // layout parameters.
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
        final Cecom cecom = items.get(position);

        // A null item leaves the recycled row's previous text and visibility as they were; only
        // the stripe color below is reset.
        if (cecom != null) {
            // Tipo is also hidden when it is blank or only spaces. The other fields are hidden
            // only on null, so an empty string shows an empty line.
            if (cecom.getTipo() != null && !cecom.getTipo().trim().equals("")) {
                holder.txt_cecom_tipo.setText(cecom.getTipo());
                holder.txt_cecom_tipo.setVisibility(View.VISIBLE);
            } else {
                // Visibility is set in both branches because rows are recycled. Otherwise a reused
                // row could keep a hidden state or stale text.
                holder.txt_cecom_tipo.setVisibility(View.GONE);
            }

            if (cecom.getProfissional() != null) {
                holder.txt_cecom_profissional.setText(cecom.getProfissional());
                holder.txt_cecom_profissional.setVisibility(View.VISIBLE);
            } else {
                holder.txt_cecom_profissional.setVisibility(View.GONE);
            }

            if (cecom.getAgenda() != null) {
                holder.txt_cecom_agenda.setText(cecom.getAgenda());
                holder.txt_cecom_agenda.setVisibility(View.VISIBLE);
            } else {
                holder.txt_cecom_agenda.setVisibility(View.GONE);
            }

            if (cecom.getData() != null) {
                holder.txt_cecom_data.setText(cecom.getData());
                holder.txt_cecom_data.setVisibility(View.VISIBLE);
            } else {
                holder.txt_cecom_data.setVisibility(View.GONE);
            }

            if (cecom.getHora() != null) {
                holder.txt_cecom_hora.setText(cecom.getHora());
                holder.txt_cecom_hora.setVisibility(View.VISIBLE);
            } else {
                holder.txt_cecom_hora.setVisibility(View.GONE);
            }
        }

        // Deixa "zebrado" para melhorar a experiencia visual (aparencia) do componente...
        if(position % 2 == 0){
            // Cor atribuida to tipo zebrado a ser aplicada...
            holder.cv_consulta_cecom.setCardBackgroundColor(ContextCompat.getColor(context, R.color.cinza_claro));
        } else {
            // Deixa na cor default...
            holder.cv_consulta_cecom.setCardBackgroundColor(ContextCompat.getColor(context, R.color.branco));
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

        public TextView txt_cecom_tipo;
        public TextView txt_cecom_profissional;
        public TextView txt_cecom_agenda;
        public TextView txt_cecom_data;
        public TextView txt_cecom_hora;

        public CardView cv_consulta_cecom;

        // Usado para representar linha do componente (visual) a ser trabalhada
        public ViewHolder(View v) {
            super(v);

            // findViewById returns null for an id missing from the row layout, and binding then
            // throws on that field.
            txt_cecom_tipo = (TextView) v.findViewById(R.id.txt_cecom_tipo);
            txt_cecom_profissional = (TextView) v.findViewById(R.id.txt_cecom_profissional);
            txt_cecom_agenda = (TextView) v.findViewById(R.id.txt_cecom_agenda);
            txt_cecom_data = (TextView) v.findViewById(R.id.txt_cecom_data);
            txt_cecom_hora = (TextView) v.findViewById(R.id.txt_cecom_hora);

            cv_consulta_cecom = (CardView) v.findViewById(R.id.cv_cecom_consulta_agendamento);
        }
    }
}
