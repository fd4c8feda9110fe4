package br.evdalin.ccuec.unicampservicos.domain;

/**
 * One entry of a menu grid: its label, its image resource (drawable or mipmap) and whether it is
 * active.
 */
public class Menu {

    private final String label;

    private final int image;

    private final boolean ativo;

    public Menu(String label, int image, boolean ativo) {
        this.label = label;
        this.image = image;
        this.ativo = ativo;
    }

    public String getLabel() {
        return label;
    }

    public int getImage() {
        return image;
    }

    public boolean isAtivo() {
        return ativo;
    }
}
