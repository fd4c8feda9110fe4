/*
 * Describes a commercial point with its location, status text, image address and whole-number
 * average ratings, plus five rating fields that are set through setters and checked by
 * isPontoComercialValido. getLabel, getDescricao and getProdutosOferecidos build display strings
 * from the descriptive fields. Unlike the other domain classes shown, it is not Parcelable and
 * carries no SerializedName annotations, and getPonto returns ponto as stored with no fallback to
 * coordinates.
 */
package br.evdalin.ccuec.unicampservicos.domain;

import com.google.android.gms.maps.model.LatLng;

public class PrefeituraPontosComerciais {
    /**
     * The five avaliacao_ fields start at 0, which isPontoComercialValido rejects, so each must be
     * set to an in-range score before the object counts as valid.
     */
    private int avaliacao_preco = 0;
    private int avaliacao_atendimento = 0;
    private int avaliacao_produto = 0;
    private int avaliacao_limpeza = 0;
    private int avaliacao_organizacao = 0;
    /**
     * The media_ fields hold averages as whole numbers. They are set only by the full constructor
     * or by setters, and isPontoComercialValido does not check them.
     */
    private int media_avaliacao_preco = 0;
    private int media_avaliacao_atendimento = 0;
    private int media_avaliacao_produto = 0;
    private int media_avaliacao_limpeza = 0;
    private int media_avaliacao_organizacao = 0;
    private int media_avaliacao_geral = 0;

    private int id_ponto;
    private String tipo_ponto;
    private String sigla;
    private String complemento;
    private String local;
    private LatLng ponto;
    private String servicos_produtos;
    private String status;
    private String info_status;

    private int id_tipo_ponto;

    private String url_imagem;


    /**
     * Leaves every field at its default, including id_ponto 0, so isPontoComercialValido returns
     * false until setId_ponto and all five ratings are set.
     */
    public PrefeituraPontosComerciais() {}

    /**
     * Sets identity, descriptive text and the average ratings, but none of the five avaliacao_
     * fields, which stay 0.
     */
    public PrefeituraPontosComerciais(int id_ponto, String tipo_ponto, String sigla, String complemento, String local, LatLng ponto, String servicos_produtos, String status, String info_status, int id_tipo_ponto, int media_avaliacao_preco, int media_avaliacao_atendimento, int media_avaliacao_produto, int media_avaliacao_limpeza, int media_avaliacao_organizacao, String url_imagem, int media_avaliacao_geral) {
        this.id_ponto = id_ponto;
        this.tipo_ponto = tipo_ponto;
        this.sigla = sigla;
        this.complemento = complemento;
        this.local = local;
        this.ponto = ponto;
        this.servicos_produtos = servicos_produtos;
        this.status = status;
        this.info_status = info_status;
        this.id_tipo_ponto = id_tipo_ponto;
        this.media_avaliacao_preco = media_avaliacao_preco;
        this.media_avaliacao_atendimento = media_avaliacao_atendimento;
        this.media_avaliacao_produto = media_avaliacao_produto;
        this.media_avaliacao_limpeza = media_avaliacao_limpeza;
        this.media_avaliacao_organizacao = media_avaliacao_organizacao;
        this.url_imagem = url_imagem;
        this.media_avaliacao_geral = media_avaliacao_geral;
    }

    public void setId_ponto(int id_ponto) {
        this.id_ponto = id_ponto;
    }
    public int getId_ponto() {
        return this.id_ponto;
    }

    public String getTipo_ponto() {
        return tipo_ponto;
    }

    public void setTipo_ponto(String tipo_ponto) {
        this.tipo_ponto = tipo_ponto;
    }

    public String getSigla() {
        return sigla;
    }

    public void setSigla(String sigla) {
        this.sigla = sigla;
    }

    public String getComplemento() {
        return complemento;
    }

    public void setComplemento(String complemento) {
        this.complemento = complemento;
    }

    public String getLocal() {
        return local;
    }

    public void setLocal(String local) {
        this.local = local;
    }

    public void setPonto(LatLng ponto) {
        this.ponto = ponto;
    }
    public LatLng getPonto() {
        return this.ponto;
    }

    public String getServicos_produtos() {
        return servicos_produtos;
    }

    public void setServicos_produtos(String servicos_produtos) {
        this.servicos_produtos = servicos_produtos;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getInfo_status() {
        return info_status;
    }

    public void setInfo_status(String info_status) {
        this.info_status = info_status;
    }

    public void setAvaliacao_atendimento(int avaliacao_atendimento) {
        this.avaliacao_atendimento = avaliacao_atendimento;
    }

    public int getAvaliacao_atendimento() {
        return avaliacao_atendimento;
    }

    public void setAvaliacao_produto(int avaliacao_produto) {
        this.avaliacao_produto = avaliacao_produto;
    }

    public int getAvaliacao_produto() {
        return avaliacao_produto;
    }

    public void setAvaliacao_limpeza(int avaliacao_limpeza) {
        this.avaliacao_limpeza = avaliacao_limpeza;
    }

    public int getAvaliacao_limpeza() {
        return avaliacao_limpeza;
    }

    public void setAvaliacao_organizacao(int avaliacao_organizacao) {
        this.avaliacao_organizacao = avaliacao_organizacao;
    }

    public int getAvaliacao_organizacao() {
        return avaliacao_organizacao;
    }

    public void setAvaliacao_preco(int avaliacao_preco) {
        this.avaliacao_preco = avaliacao_preco;
    }

    public int getAvaliacao_preco() {
        return avaliacao_preco;
    }

    public void setUrl_imagem(String url_imagem) {
        this.url_imagem = url_imagem;
    }
    public String getUrl_imagem() {
        return this.url_imagem;
    }


    public int getId_tipo_ponto() {
        return id_tipo_ponto;
    }

    public void setId_tipo_ponto(int id_tipo_ponto) {
        this.id_tipo_ponto = id_tipo_ponto;
    }

    public int getMedia_avaliacao_preco() {
        return media_avaliacao_preco;
    }

    public void setMedia_avaliacao_preco(int media_avaliacao_preco) {
        this.media_avaliacao_preco = media_avaliacao_preco;
    }

    public int getMedia_avaliacao_atendimento() {
        return media_avaliacao_atendimento;
    }

    public void setMedia_avaliacao_atendimento(int media_avaliacao_atendimento) {
        this.media_avaliacao_atendimento = media_avaliacao_atendimento;
    }

    public int getMedia_avaliacao_produto() {
        return media_avaliacao_produto;
    }

    public void setMedia_avaliacao_produto(int media_avaliacao_produto) {
        this.media_avaliacao_produto = media_avaliacao_produto;
    }

    public int getMedia_avaliacao_limpeza() {
        return media_avaliacao_limpeza;
    }

    public void setMedia_avaliacao_limpeza(int media_avaliacao_limpeza) {
        this.media_avaliacao_limpeza = media_avaliacao_limpeza;
    }

    public int getMedia_avaliacao_organizacao() {
        return media_avaliacao_organizacao;
    }

    public void setMedia_avaliacao_organizacao(int media_avaliacao_organizacao) {
        this.media_avaliacao_organizacao = media_avaliacao_organizacao;
    }

    public void setMedia_avaliacao_geral(int media_avaliacao_geral) { this.media_avaliacao_geral = media_avaliacao_geral; }

    public int getMedia_avaliacao_geral() { return this.media_avaliacao_geral; }

    /**
     * Returns true only when id_ponto is positive, avaliacao_preco is from 1 to 3, and each of the
     * other four ratings is from 1 to 5. Example: id_ponto 12, preco 2 and the rest 4 give true,
     * while preco 4 or any rating left at 0 gives false. The checks stop at the first field that
     * fails.
     */
    public boolean isPontoComercialValido() {
        if ((this.id_ponto <= 0)) {
            return false;
        }
        if ( (this.avaliacao_preco <= 0) || (this.avaliacao_preco > 3)) {
            return false;
        }
        if ( (this.avaliacao_produto <= 0) || (this.avaliacao_produto > 5)) {
            return false;
        }
        if ( (this.avaliacao_atendimento <= 0) || (this.avaliacao_atendimento > 5)) {
            return false;
        }
        if ( (this.avaliacao_limpeza <= 0) || (this.avaliacao_limpeza > 5)) {
            return false;
        }
        if ( (this.avaliacao_organizacao <= 0) || (this.avaliacao_organizacao > 5)) {
            return false;
        }
        return true;
    }

    /**
     * Joins sigla, complemento and tipo_ponto with " - ". Sigla and tipo_ponto are skipped when
     * null or blank, and complemento is skipped when null or when it trims to exactly "não
     * informado" (case-sensitive). Example: sigla "RU", complemento "não informado" and tipo_ponto
     * "Restaurante" give "RU - Restaurante".
     */
    public String getLabel() {
        StringBuilder builder = new StringBuilder();
        if ((this.getSigla() != null) && (!this.getSigla().trim().equals(""))) {
            builder.append(this.getSigla());
            builder.append(" - ");
        }
        if ((this.getComplemento() != null) && (!this.getComplemento().trim().equals("não informado"))) {
            builder.append(this.getComplemento());
            builder.append(" - ");
        }
        if ((this.getTipo_ponto() != null) && (!this.getTipo_ponto().trim().equals(""))) {
            builder.append(this.getTipo_ponto());
        }
        return builder.toString();
    }

    public String getDescricao() {
        StringBuilder builder = new StringBuilder();

        // Tests status but reads info_status. A null info_status adds nothing.
        if ((this.getStatus() != null) && (!this.getStatus().trim().equals("")) && (this.getInfo_status() != null)) {
            // Each "<br>" and then each "<br />" becomes CRLF, so "Aberto<br />Fechado sábado"
            // becomes "Aberto\r\nFechado sábado".
            builder.append(this.getInfo_status().replace("<br>","\r\n").replace("<br />", "\r\n"));
        }
        return builder.toString();
    }

    /**
     * The 200 is only the builder's starting capacity. A null or blank value gives an empty
     * string, and any other value comes back as is, keeping its surrounding spaces.
     */
    public String getProdutosOferecidos() {
        StringBuilder builder = new StringBuilder(200);
        if ((this.getServicos_produtos() != null) && (!this.getServicos_produtos().trim().equals(""))) {
            builder.append(this.getServicos_produtos());
        }
        return builder.toString();
    }

}
