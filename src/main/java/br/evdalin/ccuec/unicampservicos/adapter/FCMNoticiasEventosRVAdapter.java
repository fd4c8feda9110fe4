/*
 * Feeds a RecyclerView from one list of FCMNoticiasEventosTO that mixes header entries with
 * regular entries, told apart by each entry's isHeader flag. getItemViewType turns that flag into
 * one of two view types. onCreateViewHolder then inflates either a fixed header layout or the
 * caller's row layout, and onBindViewHolder fills whichever holder it receives. Headers show
 * getTitleHeader, while regular rows show a date line and a title, each hidden when its data is
 * missing, on cards striped by position.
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
import br.evdalin.ccuec.unicampservicos.domain.FCMNoticiasEventosTO;

import java.util.List;

public class FCMNoticiasEventosRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<FCMNoticiasEventosTO> items;
    private int layoutLinha;
    private Context context;

    /**
     * View type codes returned by getItemViewType and tested in onCreateViewHolder; the two
     * methods must stay in step.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    public class ViewItemHolder extends RecyclerView.ViewHolder {
        public TextView tv_titulo;
        public TextView tv_link;
        public CardView cv_fcm_noticias_eventos;

        public ViewItemHolder(View view) {
            super(view);
            tv_titulo = (TextView) view.findViewById(R.id.tv_fcm_noticias_eventos_titulo);
            tv_link = (TextView) view.findViewById(R.id.tv_fcm_noticias_eventos_link);
            cv_fcm_noticias_eventos = (CardView) view.findViewById(R.id.cv_fcm_noticias_eventos);
        }

    }

    /**
     * Holder for header rows; its layout is always R.layout.rv_header_padrao, never layoutLinha.
     */
    public class ViewHeadHolder extends RecyclerView.ViewHolder {
        public TextView tv_titulo;

        public ViewHeadHolder(View view) {
            super(view);
            tv_titulo = (TextView) view.findViewById(R.id.header_id);
        }
    }

    public FCMNoticiasEventosRVAdapter(Context context, List<FCMNoticiasEventosTO> itens, int layoutLinha) {
        this.layoutLinha = layoutLinha;
        this.items = itens;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_header_padrao, parent, false);
            return new ViewHeadHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(layoutLinha, parent, false);
            return new ViewItemHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FCMNoticiasEventosTO event = items.get(position);
        if (event != null) {
            // The holder's class was chosen from the same entry's isHeader flag, and it decides
            // which fields get bound.
            if (holder instanceof ViewHeadHolder) {
                ((ViewHeadHolder) holder).tv_titulo.setText(event.getTitleHeader());
            } else if (holder instanceof ViewItemHolder) {
                // The date line shows getDataCompleta when at least one of the two dates is set,
                // and it is hidden only when both are null.
                if (event.getData_evento() == null && event.getData_publicacao() == null) {
                    ((ViewItemHolder) holder).tv_titulo.setVisibility(View.GONE);
                } else {
                    ((ViewItemHolder) holder).tv_titulo.setText(event.getDataCompleta());
                    ((ViewItemHolder) holder).tv_titulo.setVisibility(View.VISIBLE);
                }
                if (event.getTitulo() != null) {
                    ((ViewItemHolder) holder).tv_link.setText(event.getTitulo());
                    ((ViewItemHolder) holder).tv_link.setVisibility(View.VISIBLE);
                } else {
                    ((ViewItemHolder) holder).tv_link.setVisibility(View.GONE);
                }

                // Parity uses the adapter position, which also counts header rows: with a header
                // at 0 and items at 1 and 2, item 1 gets branco and item 2 gets cinza_claro.
                if (position % 2 == 0) {
                    ((ViewItemHolder) holder).cv_fcm_noticias_eventos.setCardBackgroundColor(ContextCompat.getColor(context, R.color.cinza_claro));
                } else {
                    ((ViewItemHolder) holder).cv_fcm_noticias_eventos.setCardBackgroundColor(ContextCompat.getColor(context, R.color.branco));
                }
            }

        }

    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }


    @Override
    public int getItemViewType(int position) {
        return isPositionHeader(position) ? TYPE_HEADER : TYPE_ITEM;
    }

    /**
     * Reads the entry at the given position, so getItemViewType needs a non-null entry there.
     */
    private boolean isPositionHeader(int position) {
        return this.items.get(position).isHeader();
    }

}
