package br.evdalin.ccuec.unicampservicos.domain;

import java.io.Serializable;
import java.util.List;

/**
 * The extensions found by a search. Serializable only: also Parcelable would make putExtra
 * ambiguous.
 */
public class ViewRamais implements Serializable {
    private static final long serialVersionUID = 1L;
    private List<Ramal> listaRamais;

    public void setListaRamais(List<Ramal> listaRamais) {
        this.listaRamais = listaRamais;
    }

    public List<Ramal> getListaRamais() {
        return listaRamais;
    }
}
