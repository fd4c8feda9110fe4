package br.evdalin.ccuec.unicampservicos.domain;

/**
 * One name/value pair of a form-encoded POST body sent by Http.
 */
public class Parametros {

    private final String nome;

    private final String valor;

    public Parametros(String nome, String valor) {
        this.nome = nome;
        this.valor = valor;
    }

    public String getNome() {
        return nome;
    }

    public String getValor() {
        return valor;
    }
}
