/*
 * Holds a ramal with its usuarios, unidade and departamento as plain strings. The class is
 * Serializable with a fixed serialVersionUID, so serialized forms stay compatible while the fields
 * are unchanged.
 */
package br.evdalin.ccuec.unicampservicos.domain;

import java.io.Serializable;

public class Ramal implements Serializable {
    private static final long serialVersionUID = 1L;

    private String ramal;
    private String usuarios;
    private String unidade;
    private String departamento;

    public String getRamal() {
        return ramal;
    }

    public void setRamal(String ramal) {
        this.ramal = ramal;
    }

    public String getUsuarios() {
        return usuarios;
    }

    public void setUsuarios(String usuarios) {
        this.usuarios = usuarios;
    }

    public String getUnidade() {
        return unidade;
    }

    public void setUnidade(String unidade) {
        this.unidade = unidade;
    }

    public String getDepartamento() {
        return departamento;
    }

    public void setDepartamento(String departamento) {
        this.departamento = departamento;
    }

    public Ramal(String ramal, String usuarios, String unidade, String departamento) {
        super();
        this.ramal = ramal;
        this.usuarios = usuarios;
        this.unidade = unidade;
        this.departamento = departamento;
    }

    /**
     * Joins unidade and departamento with " / ", and a null part appears as "null"; for example,
     * unidade "IC" and departamento null give "IC / null".
     */
    public String getUnidadeDepartamento() {
        return this.unidade + " / " + this.departamento;
    }
}
