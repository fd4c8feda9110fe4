/*
 * Displays PrefeituraSAP records in a RecyclerView as a searchable list. The constructor copies
 * the full set into items, but the rows actually shown come from a separate itemsFiltered list
 * that starts empty. Nothing appears until the filter from getFilter runs. performFiltering
 * matches the query against each record's five text fields, ignoring case and accents, and
 * publishResults replaces itemsFiltered and refreshes the view. getItemCount and onBindViewHolder
 * both read itemsFiltered, so the two stay consistent.
 */
package br.evdalin.ccuec.unicampservicos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import br.evdalin.ccuec.unicampservicos.R;
import br.evdalin.ccuec.unicampservicos.domain.PrefeituraSAP;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class PrefeituraSAPRVAdapter extends RecyclerView.Adapter<PrefeituraSAPRVAdapter.ViewHolder> implements Filterable {

    /**
     * The full source set, held as a private copy of the constructor's list; only performFiltering
     * reads it.
     */
    private List<PrefeituraSAP> items;
    /**
     * What the RecyclerView shows; publishResults replaces its contents in place, and it is never
     * reassigned after construction.
     */
    private List<PrefeituraSAP> itemsFiltered;
    private int layoutLinha;
    private Context context;
    /**
     * Created lazily and then reused, so every getFilter call returns the same instance.
     */
    private PrefeituraSAPFilter filter;

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView txt_prefeiturasap_data_cadastro;
        private TextView txt_prefeiturasap_material;
        private TextView txt_prefeiturasap_identificacao;
        private TextView txt_prefeiturasap_local_encontrado;
        private TextView txt_prefeiturasap_campus;
        private CardView cv_prefeiturasap;

        public ViewHolder(View view) {
            super(view);
            txt_prefeiturasap_data_cadastro = (TextView) view.findViewById(R.id.txt_prefeiturasap_data_cadastro);
            txt_prefeiturasap_material = (TextView) view.findViewById(R.id.txt_prefeiturasap_material);
            txt_prefeiturasap_identificacao = (TextView) view.findViewById(R.id.txt_prefeiturasap_identificacao);
            txt_prefeiturasap_local_encontrado = (TextView) view.findViewById(R.id.txt_prefeiturasap_local_encontrado);
            txt_prefeiturasap_campus = (TextView) view.findViewById(R.id.txt_prefeiturasap_campus);
            cv_prefeiturasap = (CardView) view.findViewById(R.id.cv_prefeitura_sap);
        }
    }

    public PrefeituraSAPRVAdapter(Context context, List<PrefeituraSAP> itens, int layoutLinha) {
        this.layoutLinha = layoutLinha;
        this.context = context;
        // Copying the references means later changes to the caller's list do not reach the search;
        // itens must be non-null.
        this.items = new ArrayList<PrefeituraSAP>();
        this.items.addAll(itens);
        // Starts empty, so the list shows no rows until a filter with non-empty text is published.
        this.itemsFiltered = new ArrayList<PrefeituraSAP>();
    }

    @Override
    public PrefeituraSAPRVAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutLinha, parent, false);
        return  new PrefeituraSAPRVAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PrefeituraSAPRVAdapter.ViewHolder holder, int position) {
        // Binds from itemsFiltered, not items, so position indexes the filtered results.
        if (itemsFiltered!=null && itemsFiltered.size()> 0) {
            PrefeituraSAP prefeituraSAP = this.itemsFiltered.get(position);

            if (prefeituraSAP != null) {

                // The visibility test uses getData but the text shown is getDataFormatada; the
                // search, by contrast, matches the raw getData value.
                if (prefeituraSAP.getData() != null) {
                    holder.txt_prefeiturasap_data_cadastro.setText(prefeituraSAP.getDataFormatada());
                    holder.txt_prefeiturasap_data_cadastro.setVisibility(View.VISIBLE);
                } else {
                    holder.txt_prefeiturasap_data_cadastro.setVisibility(View.GONE);
                }

                if (prefeituraSAP.getMaterial() != null) {
                    holder.txt_prefeiturasap_material.setText(prefeituraSAP.getMaterial());
                    holder.txt_prefeiturasap_material.setVisibility(View.VISIBLE);
                } else {
                    holder.txt_prefeiturasap_material.setVisibility(View.GONE);
                }

                if (prefeituraSAP.getIdentificacao() != null) {
                    holder.txt_prefeiturasap_identificacao.setText(prefeituraSAP.getIdentificacao());
                    holder.txt_prefeiturasap_identificacao.setVisibility(View.VISIBLE);
                } else {
                    holder.txt_prefeiturasap_identificacao.setVisibility(View.GONE);
                }

                if (prefeituraSAP.getLocal() != null) {
                    holder.txt_prefeiturasap_local_encontrado.setText(prefeituraSAP.getLocal());
                    holder.txt_prefeiturasap_local_encontrado.setVisibility(View.VISIBLE);
                } else {
                    holder.txt_prefeiturasap_local_encontrado.setVisibility(View.GONE);
                }

                if (prefeituraSAP.getCampus() != null) {
                    holder.txt_prefeiturasap_campus.setText(prefeituraSAP.getCampus());
                    holder.txt_prefeiturasap_campus.setVisibility(View.VISIBLE);
                } else {
                    holder.txt_prefeiturasap_campus.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return itemsFiltered.size();
    }

    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new PrefeituraSAPFilter();
        }
        return filter;
    }

    /**
     * Android runs performFiltering on a worker thread and publishResults on the main thread, so
     * only publishResults touches itemsFiltered and notifies the adapter.
     */
    private class PrefeituraSAPFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Normalizes the query: "Relógio" becomes "relogio", so it matches a field stored as
            // "RELOGIO" or "relógio" once that field goes through the same normalization.
            CharSequence filterSequence = StringUtils.stripAccents(constraint.toString().toLowerCase());
            FilterResults results = new FilterResults();

            // An empty query yields an empty result, not the full list; a query made only of
            // spaces is not empty and is searched as given.
            if (filterSequence.toString().equals("")) {
                results.count = 0;
                results.values = new ArrayList<>();
            }
            else {
                ArrayList<PrefeituraSAP> filtrados = new ArrayList<>();
                // An item matches when any of its five fields contains the query as a substring.
                // A null field is searched as empty text.
                for (int i = 0, l = items.size(); i < l; i++) {
                    PrefeituraSAP item = items.get(i);
                    String data = StringUtils.stripAccents(StringUtils.defaultString(item.getData()).toLowerCase());
                    String material = StringUtils.stripAccents(StringUtils.defaultString(item.getMaterial()).toLowerCase());
                    String identificacao = StringUtils.stripAccents(StringUtils.defaultString(item.getIdentificacao()).toLowerCase());
                    String local = StringUtils.stripAccents(StringUtils.defaultString(item.getLocal()).toLowerCase());
                    String campus = StringUtils.stripAccents(StringUtils.defaultString(item.getCampus()).toLowerCase());
                    // Example: the query "bloco" matches a record whose local is "Bloco B" and
                    // adds that record once, even if other fields also match, because the or stops
                    // at the first hit.
                    if (data.contains(filterSequence)
                            || material.contains(filterSequence)
                            || identificacao.contains(filterSequence)
                            || local.contains(filterSequence)
                            || campus.contains(filterSequence))
                        filtrados.add(item);
                }

                results.count = filtrados.size();
                results.values = filtrados;
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence contraint, FilterResults results) {
            itemsFiltered.clear();
            // Clearing and then adding keeps the same list object that getItemCount and
            // onBindViewHolder read. The cast relies on performFiltering always storing an
            // ArrayList of PrefeituraSAP in values.
            itemsFiltered.addAll((ArrayList<PrefeituraSAP>) results.values);
            // Rebinds every row and rereads the count, since the whole filtered set may have
            // changed.
            notifyDataSetChanged();
        }
    }
}
