/*
 * Lists circular bus entries in a RecyclerView. Each card shows the entry's text, an optional
 * time, and two icons toggled by yes/no string flags, with backgrounds alternating by position.
 * The adapter works on the list it was given. atualizaRecyclerView swaps in new contents and asks
 * the RecyclerView to rebind every row.
 */
package br.evdalin.ccuec.unicampservicos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.evdalin.ccuec.unicampservicos.R;
import br.evdalin.ccuec.unicampservicos.domain.PrefeituraBuscaCircularesTO;

import java.util.List;

public class PrefeituraBuscaCircularesRVAdapter extends RecyclerView.Adapter<PrefeituraBuscaCircularesRVAdapter.ViewHolder>{
    private List<PrefeituraBuscaCircularesTO> items;
    private int layoutLinha;
    private Context context;

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView txt_linha;
        public CardView cv_prefeitura_busca_celulares;
        public ImageView iv_cobertura;
        public ImageView iv_onibus_adaptado;
        public TextView tv_horario;

        public ViewHolder(View view) {
            super(view);
            txt_linha = (TextView) view.findViewById(R.id.txt_prefeitura_busca_celulares_linha);
            cv_prefeitura_busca_celulares = (CardView) view.findViewById(R.id.cv_prefeitura_busca_celulares);
            iv_cobertura = (ImageView) view.findViewById(R.id.iv_prefeitura_busca_circulares_cobertura);
            iv_onibus_adaptado = (ImageView) view.findViewById(R.id.iv_prefeitura_busca_circulares_onibus_adaptado);
            tv_horario = (TextView) view.findViewById(R.id.txt_prefeitura_busca_celulares_horario);
        }

    }

    public PrefeituraBuscaCircularesRVAdapter(Context context, List<PrefeituraBuscaCircularesTO> itens, int layoutLinha) {
        this.layoutLinha = layoutLinha;
        this.items = itens;
        this.context = context;
    }

    @Override
    public PrefeituraBuscaCircularesRVAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutLinha, parent, false);
        return new PrefeituraBuscaCircularesRVAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PrefeituraBuscaCircularesRVAdapter.ViewHolder holder, int position) {
        PrefeituraBuscaCircularesTO circulares = items.get(position);

        if (circulares != null) {

            if (circulares.getCircular() != null) {
                // The text shown is the entry's toString, not getCircular; getCircular only
                // decides whether the line is visible.
                holder.txt_linha.setText(circulares.toString());
                holder.txt_linha.setVisibility(View.VISIBLE);
            } else {
                holder.txt_linha.setVisibility(View.GONE);
            }

            // The icon shows only when the flag equals "Sim" ignoring case, so "SIM" and "sim"
            // also show it and any other text hides it. The flag must be non-null because
            // equalsIgnoreCase is called on it.
            if (!circulares.getComCobertura().equalsIgnoreCase("Sim")) {

                holder.iv_cobertura.setVisibility(View.GONE);
            }
            else{
                holder.iv_cobertura.setVisibility(View.VISIBLE);
            }

            // Applies the same "Sim" test as the coverage icon, this time to getOnibusAdaptado.
            if (!circulares.getOnibusAdaptado().equalsIgnoreCase("Sim")) {
                holder.iv_onibus_adaptado.setVisibility(View.GONE);
            }
            else{
                holder.iv_onibus_adaptado.setVisibility(View.VISIBLE);
            }

            if (circulares.getHorario() != null) {
                holder.tv_horario.setVisibility(View.VISIBLE);
                holder.tv_horario.setText(circulares.getHorario());
            } else {
                holder.tv_horario.setVisibility(View.GONE);
            }

        }
        // Runs outside the null check, so a null entry still gets a stripe: position 0 gets
        // cinza_claro and position 1 gets branco.
        if (position % 2 == 0) {
            holder.cv_prefeitura_busca_celulares.setCardBackgroundColor(ContextCompat.getColor(context, R.color.cinza_claro));
        } else {
            holder.cv_prefeitura_busca_celulares.setCardBackgroundColor(ContextCompat.getColor(context, R.color.branco));
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * When a list is already held, its contents are replaced in place, so the list object the
     * constructor received is cleared and refilled. Only when no list is held is the new one
     * adopted by reference.
     */
    public void atualizaRecyclerView(List<PrefeituraBuscaCircularesTO> items) {
        if (this.items != null) {
            this.items.clear();
            this.items.addAll(items);
        }
        else {
            this.items = items;
        }
        // Needed because the list changed without per-item notifications; without it, the
        // RecyclerView keeps showing old rows and a stale count.
        notifyDataSetChanged();
    }
}
