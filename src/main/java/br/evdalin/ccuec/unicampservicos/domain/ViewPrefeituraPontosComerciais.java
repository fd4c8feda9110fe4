/*
 * Holds a list of PrefeituraPontosComerciais behind a plain setter and getter. It is Serializable
 * so the holder can be passed as one object. The list reference is stored and returned as given,
 * with no copy.
 */
package br.evdalin.ccuec.unicampservicos.domain;

import java.io.Serializable;
import java.util.List;

public class ViewPrefeituraPontosComerciais implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<PrefeituraPontosComerciais> listaPrefeituraPontosComerciais;

    public void setListaPrefeituraPontosComerciais(List<PrefeituraPontosComerciais> listaPrefeituraPontosComerciais) {
        this.listaPrefeituraPontosComerciais = listaPrefeituraPontosComerciais;
    }

    public List<PrefeituraPontosComerciais> getListaPrefeituraPontosComerciais() {
        return listaPrefeituraPontosComerciais;
    }
}
