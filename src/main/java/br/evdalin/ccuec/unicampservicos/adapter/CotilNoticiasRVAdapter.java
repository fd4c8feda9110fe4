/*
 * Binds a list of CotilNoticias entries to RecyclerView cards, inflating one caller-supplied row
 * layout per entry. The adapter keeps the caller's list by reference and reads it on every bind
 * and count rather than copying it. Each card shows a title and a body text, and hides either one
 * when it is null. Card backgrounds alternate between two color resources by position.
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
import br.evdalin.ccuec.unicampservicos.domain.CotilNoticias;

import java.util.List;

public class CotilNoticiasRVAdapter extends RecyclerView.Adapter<CotilNoticiasRVAdapter.ViewHolder> {

    /**
     * Held by reference and read directly by getItemCount and onBindViewHolder, so it must not be
     * null.
     */
    private List<CotilNoticias> items;
    /**
     * Layout resource id inflated for every row; it must contain the three view ids that
     * ViewHolder looks up.
     */
    private int layoutLinha;
    private Context context;

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView txt_cotil_titulo;
        public TextView txt_cotil_noticia;
        public CardView cv_cotil_noticias;

        public ViewHolder(View view) {
            super(view);
            txt_cotil_titulo = (TextView) view.findViewById(R.id.txt_cotil_noticias_titulo_valor);
            txt_cotil_noticia = (TextView) view.findViewById(R.id.txt_cotil_noticias_corpo_valor);
            cv_cotil_noticias = (CardView) view.findViewById(R.id.cv_cotil_noticias);
        }

    }

    public CotilNoticiasRVAdapter(Context context, List<CotilNoticias> itens, int layoutLinha) {
        this.layoutLinha = layoutLinha;
        this.items = itens;
        this.context = context;
    }

    @Override
    public CotilNoticiasRVAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutLinha, parent, false);
        return new CotilNoticiasRVAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CotilNoticiasRVAdapter.ViewHolder holder, int position) {
        CotilNoticias noticias = items.get(position);

        // Both branches set visibility because holders are recycled: without the GONE branch, a
        // reused card would keep showing the previous entry's text.
        if (noticias != null) {

            if (noticias.getTitulo() != null) {
                holder.txt_cotil_titulo.setText(noticias.getTitulo());
                holder.txt_cotil_titulo.setVisibility(View.VISIBLE);
            } else {
                holder.txt_cotil_titulo.setVisibility(View.GONE);
            }

            if (noticias.getCorpo() != null) {
                holder.txt_cotil_noticia.setText(noticias.getCorpo());
                holder.txt_cotil_noticia.setVisibility(View.VISIBLE);
            } else {
                holder.txt_cotil_noticia.setVisibility(View.GONE);
            }
        }
        // Striping runs even for a null entry: position 0 gets cinza_claro, 1 gets branco, and 2
        // gets cinza_claro again.
        if (position % 2 == 0) {
            holder.cv_cotil_noticias.setCardBackgroundColor(ContextCompat.getColor(context, R.color.cinza_claro));
        } else {
            holder.cv_cotil_noticias.setCardBackgroundColor(ContextCompat.getColor(context, R.color.branco));
        }

    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }


}
