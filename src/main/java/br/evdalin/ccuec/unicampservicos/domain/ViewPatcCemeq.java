/*
 * Wraps a single list of PatcCemeq items in a serializable holder; the getter returns null until
 * setListaPatcCemeq is called.
 */
package br.evdalin.ccuec.unicampservicos.domain;

import java.io.Serializable;
import java.util.List;

public class ViewPatcCemeq implements Serializable {
    private static final long serialVersionUID = 1L;
    private List<PatcCemeq> listaPatcCemeq;

    public void setListaPatcCemeq(List<PatcCemeq> listaPatcCemeq) {
        this.listaPatcCemeq = listaPatcCemeq;
    }

    public List<PatcCemeq> getListaPatcCemeq() {
        return listaPatcCemeq;
    }
}
