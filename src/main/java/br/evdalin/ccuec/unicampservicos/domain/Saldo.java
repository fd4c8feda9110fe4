package br.evdalin.ccuec.unicampservicos.domain;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One card of the user, as the balance query returns it: the registration number, the holder's
 * category code, the course (may be null) and the balance in reais.
 */
public class Saldo implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("MATRICULA")
    private String matricula;

    @SerializedName("CATEGORIA")
    private String categoria;

    @SerializedName("CURSO")
    private String curso;

    @SerializedName("SALDO")
    private Double saldo;

    public String getMatricula() {
        return matricula;
    }

    public String getCategoria() {
        return categoria;
    }

    public String getCurso() {
        return curso;
    }

    public Double getSaldo() {
        return saldo;
    }
}
