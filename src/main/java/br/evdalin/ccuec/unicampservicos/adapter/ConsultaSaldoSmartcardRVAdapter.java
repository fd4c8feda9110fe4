package br.evdalin.ccuec.unicampservicos.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.evdalin.ccuec.unicampservicos.R;
import br.evdalin.ccuec.unicampservicos.domain.Saldo;
import br.evdalin.ccuec.unicampservicos.util.Utils;

import java.util.List;

/**
 * Lists smartcard balances. Consecutive rows with the same matricula read as one group because the
 * repeated matricula and its label are hidden.
 */
public class ConsultaSaldoSmartcardRVAdapter extends RecyclerView.Adapter<ConsultaSaldoSmartcardRVAdapter.ViewHolder> {

    private Context context;

    private int layoutLinha;

    /**
     * Rows for the same matricula must be adjacent for the grouping in onBindViewHolder to apply.
     */
    private List<Saldo> items;

    public ConsultaSaldoSmartcardRVAdapter(final Context context, final List<Saldo> items, final int layoutLinha) {
        this.layoutLinha = layoutLinha;
        this.items = items;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = (LayoutInflater.from(parent.getContext()).inflate(layoutLinha, parent, false));

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Coloca conteudo ("valores") nas linhas do componente...
        final Saldo saldo = items.get(position);

        if (saldo != null) {
            if (saldo.getMatricula() != null) {
                holder.txt_mat.setText(saldo.getMatricula());
                holder.txt_mat.setVisibility(View.VISIBLE);
            } else {
                holder.txt_mat.setVisibility(View.GONE);
            }

            if (saldo.getCategoria() != null) {
                // Computed before the label choice but used only when there is no curso.
                final String nomeCategoria = Utils.getNomeCategoria(saldo.getCategoria());

                // As categorias "304", "204" e "211" usam o rotulo de matricula...
                if (saldo.getCategoria().trim().equals("304") || saldo.getCategoria().trim().equals("204") || saldo.getCategoria().trim().equals("211")) {
                    // Reached only for the codes 304, 204 or 211 after trimming, so spaces around
                    // the code do not change the label. Every other code gets the R.A. label.
                    holder.txt_tit_mat.setText(context.getString(R.string.lbl_matricula));
                } else {
                    // Os demais tem R.A.
                    holder.txt_tit_mat.setText(context.getString(R.string.lbl_ra_aluno));
                }

                // Exibe curso no lugar da categoria para não ficar duplicado...
                // Sem curso, apresenta o nome da categoria.
                final String apresentarCurso = (saldo.getCurso() != null ? saldo.getCurso().toUpperCase() : nomeCategoria);

                // The underline spans the whole text, from 0 to its length. The curso is
                // upper-cased, while the category name is shown as Utils returns it.
                final SpannableString content = new SpannableString(apresentarCurso); content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
                holder.txt_cat.setText(content);
                holder.txt_cat.setVisibility(View.VISIBLE);
            } else {
                holder.txt_cat.setVisibility(View.GONE);
            }

            // Smartcard não tem status...
            holder.txt_status.setVisibility(View.GONE);

            // The balance is always shown, formatted by Utils.formataMoeda, whatever the other
            // fields hold.
            holder.txt_saldo.setText(Utils.formataMoeda(saldo.getSaldo()));

            // Status and its label are always hidden in this adapter. The matricula label is made
            // visible again so a recycled row that was hidden as a repeat starts out visible.
            holder.txt_tit_status.setVisibility(View.GONE);
            holder.txt_tit_mat.setVisibility(View.VISIBLE);

            // Se a matrícula for igual à do item anterior, oculta a matrícula e seu rótulo:
            if (position > 0) {
                try {
                    // Compared after trimming, so "123 " above "123" hides the second row's
                    // matricula and label. A null matricula on either row throws and is caught,
                    // and the visibility set above stays.
                    if (items.get(position-1).getMatricula().trim().equals(saldo.getMatricula().trim())) {
                        holder.txt_tit_mat.setVisibility(View.GONE);
                        holder.txt_mat.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    // The failed comparison is only printed; the row is still drawn.
                    System.out.println(e);
                }
            }
        }

        // Deixa "zebrado" para melhorar a experiencia visual (aparencia) do componente...
        if(position % 2 == 0){
            // Cor atribuida to tipo zebrado a ser aplicada...
            holder.cv_consulta_saldo.setCardBackgroundColor(ContextCompat.getColor(context, R.color.cinza_claro));
        } else {
            // Deixa na cor default...
            holder.cv_consulta_saldo.setCardBackgroundColor(ContextCompat.getColor(context, R.color.branco));
        }
    }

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

        public TextView txt_mat;
        public TextView txt_cat;
        public TextView txt_status;
        public TextView txt_saldo;

        public TextView txt_tit_mat;
        public TextView txt_tit_status;

        public CardView cv_consulta_saldo;

        // Usado para representar linha do componente (visual) a ser trabalhada
        public ViewHolder(View v) {
            super(v);
            // Each id must exist in the row layout, or the field is null and binding throws.
            txt_mat = (TextView) v.findViewById(R.id.txt_matricula);
            txt_cat = (TextView) v.findViewById(R.id.txt_categoria);
            txt_status = (TextView) v.findViewById(R.id.txt_status);
            txt_saldo = (TextView) v.findViewById(R.id.txt_saldo);

            txt_tit_mat = (TextView) v.findViewById(R.id.txt_tit_matricula);
            txt_tit_status = (TextView) v.findViewById(R.id.txt_tit_status);

            cv_consulta_saldo = (CardView) v.findViewById(R.id.cv_consulta_saldo_smartcard);
        }
    }

}
