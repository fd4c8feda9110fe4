/*
 * Wraps a single list of CotilNoticias items in a serializable holder, whose getter returns null
 * until the list is set.
 */
package br.evdalin.ccuec.unicampservicos.domain;

import java.io.Serializable;
import java.util.List;

public class ViewCotilNoticias implements Serializable {
    private static final long serialVersionUID = 1L;
    private List<CotilNoticias> listaCotilNoticias;

    public void setListaCotilNoticias(List<CotilNoticias> listaCotilNoticias) {
        this.listaCotilNoticias = listaCotilNoticias;
    }

    public List<CotilNoticias> getListaCotilNoticias() {
        return listaCotilNoticias;
    }
}
