/*
 * Shows menu entries as rows with a label and an image in a RecyclerView, and greys out entries
 * whose isAtivo flag is false. Each holder records its label's original text colors when it is
 * created. Binding an active entry can then restore those colors after the same recycled view has
 * shown an inactive one.
 */
package br.evdalin.ccuec.unicampservicos.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.evdalin.ccuec.unicampservicos.R;
import br.evdalin.ccuec.unicampservicos.domain.Menu;

import java.util.List;

public class MenuPrincipalRVAdapter extends RecyclerView.Adapter<MenuPrincipalRVAdapter.ViewHolder> {

    private List<Menu> items;
    private int layoutLinha;
    private Context context;


    public MenuPrincipalRVAdapter(Context context, List<Menu> itens, int layoutLinha) {
        this.layoutLinha = layoutLinha;
        this.items = itens;
        this.context = context;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView txt_label;
        public ImageView img_thumb;
        /**
         * Captured once from the freshly inflated layout, before any bind changes it; it is the
         * only record of the label's default colors.
         */
        public ColorStateList cor_label;

        public ViewHolder(View view) {
            super(view);
            txt_label = (TextView) view.findViewById(R.id.menu_txt_label);
            img_thumb = (ImageView) view.findViewById(R.id.menu_image);
            cor_label = txt_label.getTextColors();
        }

    }

    @Override
    public MenuPrincipalRVAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutLinha, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Menu menu = items.get(position);
        if (menu != null) {
            holder.txt_label.setText(menu.getLabel());
            // getImage is used as a drawable resource id.
            holder.img_thumb.setImageResource(menu.getImage());
            // Both branches set a color because holders are reused; without the else, an active
            // entry would stay grey if its view last showed an inactive one.
            if (!menu.isAtivo()) {
                holder.txt_label.setTextColor(ContextCompat.getColor(context, R.color.inativo));
            } else {
                holder.txt_label.setTextColor(holder.cor_label);
            }

        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }


}
