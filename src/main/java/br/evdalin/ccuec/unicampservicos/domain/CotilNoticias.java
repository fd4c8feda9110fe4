package br.evdalin.ccuec.unicampservicos.domain;

import java.io.Serializable;

/**
 * One school news item: its id, title and body. Any of them may be null.
 */
public class CotilNoticias implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer id;
    private String titulo;
    private String corpo;

    public CotilNoticias(Integer id) {
        this.id = id;
    }

    public CotilNoticias(Integer id, String titulo, String corpo) {
        this.id = id;
        this.titulo = titulo;
        this.corpo = corpo;
    }

    public String getTitulo() {
        return titulo;
    }

    public String getCorpo() {
        return corpo;
    }
}
