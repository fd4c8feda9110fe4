/*
 * Serializable holder of five strings (patc, item, situacao, disponibilidade, fabricante) that the
 * constructor sets and the setters change. There is no Parcel support and no no-argument
 * constructor, so every instance starts with all five values given at once.
 */
package br.evdalin.ccuec.unicampservicos.domain;

import java.io.Serializable;

public class PatcCemeq  implements Serializable {
    private String patc;
    private String item;
    private String situacao;
    private String disponibilidade;
    private String fabricante;

    /**
     * A fixed value lets previously serialized instances still deserialize after compatible
     * changes to the fields.
     */
    private static final long serialVersionUID = 1L;



    public String getPatc() {
        return patc;
    }

    public void setPatc(String patc) {
        this.patc = patc;
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public String getSituacao() {
        return situacao;
    }

    public void setSituacao(String situacao) {
        this.situacao = situacao;
    }

    public String getDisponibilidade() {
        return disponibilidade;
    }

    public void setDisponibilidade(String disponibilidade) {
        this.disponibilidade = disponibilidade;
    }

    public String getFabricante() {
        return fabricante;
    }

    public void setFabricante(String fabricante) {
        this.fabricante = fabricante;
    }

    public PatcCemeq(String patc, String item, String situacao, String disponibilidade, String fabricante) {
        this.patc = patc;
        this.item = item;
        this.situacao = situacao;
        this.disponibilidade = disponibilidade;
        this.fabricante = fabricante;
    }
}
