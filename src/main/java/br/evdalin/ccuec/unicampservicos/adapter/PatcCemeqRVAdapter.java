/*
 * Binds PatcCemeq records to striped CardView rows, one row per record, each with five text fields
 * shown or hidden independently. The adapter keeps the caller's list by reference and reads it on
 * each bind and count. Binding checks each field in turn and either sets its text and makes it
 * visible or hides it. It then colors the card by position parity.
 */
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
import br.evdalin.ccuec.unicampservicos.domain.PatcCemeq;

import java.util.List;

public class PatcCemeqRVAdapter extends RecyclerView.Adapter<PatcCemeqRVAdapter.ViewHolder> {

    private List<PatcCemeq> items;
    private int layoutLinha;
    private Context context;

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txt_cemeq_patc;
        public TextView txt_cemeq_item;
        public TextView txt_cemeq_situacao;
        public TextView txt_cemeq_disponibilidade;
        public TextView txt_cemeq_fabricante;
        /**
         * This field is private, unlike the text views, but onBindViewHolder can still reach it
         * because both belong to the same outer class.
         */
        private CardView cv_patccemeq;

        public ViewHolder(View view) {
            super(view);
            txt_cemeq_patc = (TextView) view.findViewById(R.id.txt_cemeq_patc);
            txt_cemeq_item = (TextView) view.findViewById(R.id.txt_cemeq_item);
            txt_cemeq_situacao = (TextView) view.findViewById(R.id.txt_cemeq_situacao);
            txt_cemeq_disponibilidade = (TextView) view.findViewById(R.id.txt_cemeq_disponibilidade);
            txt_cemeq_fabricante = (TextView) view.findViewById(R.id.txt_cemeq_fabricante);
            cv_patccemeq = (CardView) view.findViewById(R.id.cv_patccemeq);
        }
    }

    /**
     * Takes the list by reference; it must be non-null because getItemCount calls size on it.
     */
    public PatcCemeqRVAdapter(Context context, List<PatcCemeq> itens, int layoutLinha){
        this.layoutLinha = layoutLinha;
        this.items = itens;
        this.context = context;
    }

    @Override
    public PatcCemeqRVAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutLinha, parent, false);
        return  new PatcCemeqRVAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PatcCemeqRVAdapter.ViewHolder holder, int position) {
        PatcCemeq cemeq = items.get(position);
        if (cemeq != null) {
            // PATC is hidden when it is null, empty or whitespace only: "  " trims to "" and takes
            // the GONE branch. The other four fields are hidden only when null, so an empty string
            // still shows as an empty visible view.
            if (cemeq.getPatc() != null && !cemeq.getPatc().trim().equals("")) {
                holder.txt_cemeq_patc.setText(cemeq.getPatc());
                holder.txt_cemeq_patc.setVisibility(View.VISIBLE);
            } else {
                holder.txt_cemeq_patc.setVisibility(View.GONE);
            }
            // Each field sets visibility in both branches because holders are recycled; otherwise
            // a reused row could keep a hidden view or stale text from an earlier record.
            if (cemeq.getItem() != null ) {
                holder.txt_cemeq_item.setText(cemeq.getItem());
                holder.txt_cemeq_item.setVisibility(View.VISIBLE);
            } else {
                holder.txt_cemeq_item.setVisibility(View.GONE);
            }
            if (cemeq.getSituacao() != null ) {
                holder.txt_cemeq_situacao.setText(cemeq.getSituacao());
                holder.txt_cemeq_situacao.setVisibility(View.VISIBLE);
            } else {
                holder.txt_cemeq_situacao.setVisibility(View.GONE);
            }
            if (cemeq.getDisponibilidade() != null ) {
                holder.txt_cemeq_disponibilidade.setText(cemeq.getDisponibilidade());
                holder.txt_cemeq_disponibilidade.setVisibility(View.VISIBLE);
            } else {
                holder.txt_cemeq_disponibilidade.setVisibility(View.GONE);
            }
            if (cemeq.getFabricante() != null ) {
                holder.txt_cemeq_fabricante.setText(cemeq.getFabricante());
                holder.txt_cemeq_fabricante.setVisibility(View.VISIBLE);
            } else {
                holder.txt_cemeq_fabricante.setVisibility(View.GONE);
            }

            // Striping sits inside the null check, so a null record keeps whatever color the
            // recycled card already had; even positions get cinza_claro and odd ones branco.
            if (position % 2 == 0) {
                holder.cv_patccemeq.setCardBackgroundColor(ContextCompat.getColor(context, R.color.cinza_claro));
            } else {
                holder.cv_patccemeq.setCardBackgroundColor(ContextCompat.getColor(context, R.color.branco));
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
