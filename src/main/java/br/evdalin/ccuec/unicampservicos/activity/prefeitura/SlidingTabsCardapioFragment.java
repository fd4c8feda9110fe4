/*
 * Shows a menu list as swipeable pages with a tab strip, with one page and one tab for each entry
 * of the ViewPrefeituraCardapio passed in the fragment arguments. onCreateView reads that object
 * from the arguments before the layout is inflated. onViewCreated then connects a ViewPager, using
 * the inner adapter and a zoom-out page transition, to the SlidingTabLayout. The adapter reads the
 * list through getViewPrefeituraCardapio for its page count, its tab titles and each page's
 * contents, so all three come from the same object.
 */
package br.evdalin.ccuec.unicampservicos.activity.prefeitura;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import br.evdalin.ccuec.unicampservicos.R;
import br.evdalin.ccuec.unicampservicos.domain.PrefeituraCardapio;
import br.evdalin.ccuec.unicampservicos.domain.ViewPrefeituraCardapio;
import br.evdalin.ccuec.unicampservicos.util.view.SlidingTabLayout;

import com.ToxicBakery.viewpager.transforms.ZoomOutSlideTransformer;

public class SlidingTabsCardapioFragment extends Fragment {

    static final String LOG_TAG = "Sliding";
    /**
     * Argument key under which the caller must put the ViewPrefeituraCardapio parcelable;
     * onCreateView calls getArguments() directly, so arguments must have been set on the fragment.
     */
    public static final String KEY_LIST_CARDAPIO = "listaCardapio";
    private ViewPrefeituraCardapio viewPrefeituraCardapio;

  private ViewPager mViewPager;
  private SlidingTabLayout mSlidingTabLayout;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

      // Read before the view exists so that the adapter, created later in onViewCreated, already
      // sees the chosen menu.
      this.viewPrefeituraCardapio = getArguments().getParcelable(KEY_LIST_CARDAPIO);

      return inflater.inflate(R.layout.fragment_cardapio_tab, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {

    mViewPager = (ViewPager) view.findViewById(R.id.viewpager);
    mViewPager.setAdapter(new SamplePagerAdapter());
    // The first argument true asks ViewPager to draw its pages in reverse order while the zoom-out
    // transformer animates them.
    mViewPager.setPageTransformer(true,new ZoomOutSlideTransformer());

    // Give the SlidingTabLayout the ViewPager, this must be done AFTER the ViewPager has had
    // it's PagerAdapter set.
        mSlidingTabLayout = (SlidingTabLayout) view.findViewById(R.id.sliding_tabs);
        mSlidingTabLayout.setViewPager(mViewPager);
        mSlidingTabLayout.setSelectedIndicatorColors(ContextCompat.getColor(getContext(), R.color.indicator_color));
  }


  /**
   * Returns the held menu object, creating an empty one when the arguments gave none, so the
   * adapter methods never call into a null holder.
   */
  public ViewPrefeituraCardapio getViewPrefeituraCardapio() {
        if (this.viewPrefeituraCardapio == null) {
            this.viewPrefeituraCardapio = new ViewPrefeituraCardapio();
    }
      return viewPrefeituraCardapio;
  }

  /**
   * Pager adapter whose item keys are the page views themselves: instantiateItem returns the
   * inflated view, isViewFromObject compares by identity, and destroyItem removes that same view.
   */
  class SamplePagerAdapter extends PagerAdapter {

    /**
     * @return the number of pages to display
     */
    @Override
    public int getCount() {
      // One page per menu entry; an empty list gives a pager with no pages and no tabs.
      return getViewPrefeituraCardapio().getListaPrefeituraCardapio().size();
    }

    /**
     * @return true if the value returned from
     * {@link #instantiateItem(ViewGroup, int)} is the same object as the {@link View} added to the
     * {@link ViewPager}.
     */
    @Override
    public boolean isViewFromObject(View view, Object o) {
      return o == view;
    }

    @Override
    public CharSequence getPageTitle(int position) {

        // The tab label is parsed as HTML, so markup in the formatted title, such as bold tags, is
        // rendered rather than shown as text.
        return Html.fromHtml(getViewPrefeituraCardapio().getListaPrefeituraCardapio().get(position).getTituloFormatado());
    }

    /**
     * Instantiate the {@link View} which should be displayed at {@code position}. Here we
     * inflate a layout from the apps resources and fill it with the menu of that position.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
      // Inflate a new layout from our resources
      View view = getActivity().getLayoutInflater().inflate(R.layout.view_cardapio_tab,
              container, false);
      // Add the newly created View to the ViewPager
      container.addView(view);

        // The pager passes positions from 0 to getCount() - 1, so this indexes the same list that
        // set the page count.
        PrefeituraCardapio prefeituraCardapio = getViewPrefeituraCardapio().getListaPrefeituraCardapio().get(position);


        TextView tvTitulo = (TextView)view.findViewById(R.id.tv_view_cardapio_titulo);

        tvTitulo.setText("Cardápio");
        tvTitulo.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.prefeitura24x24), null, null, null);
        // The title text and icon are filled in, but the view is then set to GONE, so it shows
        // nothing and takes no space on the page.
        tvTitulo.setVisibility(View.GONE);

        TextView obs = (TextView)view.findViewById(R.id.tv_view_cardapio_acompanhamento);

        obs.setText(prefeituraCardapio.getAcompanhamento());

        TextView pratoPrincipal = (TextView)view.findViewById(R.id.tv_view_cardapio_prato_principal);

        // The main dish always has a line, with a bold heading on the line above its value.
        pratoPrincipal.setText(Html.fromHtml ("<b>Prato Principal</b><br>" + prefeituraCardapio.getPratoPrincipal()));

        TextView guarnicao = (TextView)view.findViewById(R.id.tv_view_cardapio_guarnicao);

        // Garnish, pts and obs are hidden when the value is null, blank after trimming, or equal
        // to "não informado" in any letter case; for example, " Não Informado " becomes "não
        // informado" after toLowerCase and trim, so the view is set to GONE.
        if (prefeituraCardapio.getGuarnicao() == null || prefeituraCardapio.getGuarnicao().trim().equals("") ||  prefeituraCardapio.getGuarnicao().toLowerCase().trim().equals("não informado") ) {
            guarnicao.setVisibility(View.GONE);
        }
        else {
            guarnicao.setText(prefeituraCardapio.getGuarnicao());
        }

        TextView pts = (TextView)view.findViewById(R.id.tv_view_cardapio_pts);
        if (prefeituraCardapio.getPts() == null || prefeituraCardapio.getPts().trim().equals("") ||  prefeituraCardapio.getPts().toLowerCase().trim().equals("não informado")) {
            pts.setVisibility(View.GONE);
        }
        else {
            pts.setText(prefeituraCardapio.getPts());
        }

        TextView salada = (TextView)view.findViewById(R.id.tv_view_cardapio_salada);

        // Unlike the hidden fields, salad, dessert and drink always keep their line: a missing
        // value, tested by the same three checks, shows the fixed text "Não informado", and a
        // present one gets a bold label, so "Alface" is shown as bold "Salada:", a non-breaking
        // space, then "Alface".
        if ( prefeituraCardapio.getSalada() == null || prefeituraCardapio.getSalada().trim().equals("") ||  prefeituraCardapio.getSalada().toLowerCase().trim().equals("não informado")) {
            salada.setText("Não informado");

        }
        else {

            salada.setText(Html.fromHtml("<b>Salada:</b>&nbsp;" + prefeituraCardapio.getSalada()));
        }

        TextView sobremesa = (TextView)view.findViewById(R.id.tv_view_cardapio_sobremesa);

        if (prefeituraCardapio.getSobremesa() == null || prefeituraCardapio.getSobremesa().trim().equals("") ||  prefeituraCardapio.getSobremesa().toLowerCase().trim().equals("não informado")) {
            sobremesa.setText("Não informado");

        }
        else {
            sobremesa.setText( Html.fromHtml("<b>Sobremesa:</b>&nbsp;" + prefeituraCardapio.getSobremesa()));
        }

        TextView suco = (TextView)view.findViewById(R.id.tv_view_cardapio_suco);
        if (prefeituraCardapio.getSuco() == null || prefeituraCardapio.getSuco().trim().equals("") ||  prefeituraCardapio.getSuco().toLowerCase().trim().equals("não informado") ) {
            suco.setText("Não informado");
        }
        else {
            suco.setText(Html.fromHtml("<b>Bebida:</b>&nbsp;" +  prefeituraCardapio.getSuco()));
        }

        TextView txtObs = (TextView)view.findViewById(R.id.tv_view_cardapio_obs);


        if (prefeituraCardapio.getObs() == null || prefeituraCardapio.getObs().trim().equals("") || prefeituraCardapio.getObs().toLowerCase().trim().equals("não informado")) {
            txtObs.setVisibility(View.GONE);
        }
        else {
            // The observation is parsed as HTML, so any tags in the value are rendered.
            txtObs.setText(Html.fromHtml(prefeituraCardapio.getObs()));
        }
      return view;
    }

    /**
     * Destroy the item from the {@link ViewPager}. In our case this is simply removing the
     * {@link View}.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
      // The object is the view that instantiateItem returned, so this cast holds.
      container.removeView((View) object);
    }
  }

}
