/*
 * Holds one web user's record as a plain serializable bean: a username, a name, three integer
 * registration numbers, identity document codes, contact data and text fields about the password.
 * Values go in either all at once through the full constructor or one by one through setters after
 * the no-argument constructor. Getters return them with no checks or conversions. Nothing is
 * validated or normalized, so nulls and empty strings pass through unchanged.
 */
package br.evdalin.ccuec.unicampservicos.domain;

import java.io.Serializable;

public class UsuarioWeb implements Serializable {
    /**
     * Fixed serialization version; changing it makes instances serialized before the change fail
     * to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    private String usernameWeb;
    private String nomeUsuario;
    /**
     * The three int fields stay 0 when an instance comes from the no-argument constructor and is
     * never set, so an unset number cannot be told apart from an explicit zero.
     */
    private int matriculaFuncionarioFuncamp;
    private int matriculaFuncionarioEvdalin;
    private int raAluno;
    private String codigoRgRne;
    private String codigoCpf;
    private String codigoPassaporte;
    private String email;
    private String telefone;
    private String responsavelEntregaSenha;
    /**
     * Both password dates are kept as raw text; no format is enforced or parsed here.
     */
    private String dataUltimaAlteracaoSenha;
    private String dataExpiracaoSenha;

    /**
     * Leaves every String field null and every int field 0 until the setters run.
     */
    public UsuarioWeb() {
    }

    /**
     * Arguments are assigned in field declaration order. Ten are String and three are int, so
     * swapping two arguments of the same type still compiles and silently stores values in the
     * wrong fields. The parameter nome fills nomeUsuario.
     */
    public UsuarioWeb(String usernameWeb, String nome, int matriculaFuncionarioFuncamp, int matriculaFuncionarioEvdalin, int raAluno, String codigoRgRne, String codigoCpf, String codigoPassaporte, String email, String telefone, String responsavelEntregaSenha, String dataUltimaAlteracaoSenha, String dataExpiracaoSenha) {
        this.usernameWeb = usernameWeb;
        this.nomeUsuario = nome;
        this.matriculaFuncionarioFuncamp = matriculaFuncionarioFuncamp;
        this.matriculaFuncionarioEvdalin = matriculaFuncionarioEvdalin;
        this.raAluno = raAluno;
        this.codigoRgRne = codigoRgRne;
        this.codigoCpf = codigoCpf;
        this.codigoPassaporte = codigoPassaporte;
        this.email = email;
        this.telefone = telefone;
        this.responsavelEntregaSenha = responsavelEntregaSenha;
        this.dataUltimaAlteracaoSenha = dataUltimaAlteracaoSenha;
        this.dataExpiracaoSenha = dataExpiracaoSenha;
    }

    public String getUsernameWeb() {
        return usernameWeb;
    }

    public void setUsernameWeb(String usernameWeb) {
        this.usernameWeb = usernameWeb;
    }

    public String getNomeUsuario() {
        return nomeUsuario;
    }

    /**
     * The parameter is named nome but writes nomeUsuario, the field that getNomeUsuario reads.
     */
    public void setNomeUsuario(String nome) {
        this.nomeUsuario = nome;
    }

    public int getMatriculaFuncionarioFuncamp() {
        return matriculaFuncionarioFuncamp;
    }

    public void setMatriculaFuncionarioFuncamp(int matriculaFuncionarioFuncamp) {
        this.matriculaFuncionarioFuncamp = matriculaFuncionarioFuncamp;
    }

    public int getMatriculaFuncionarioEvdalin() {
        return matriculaFuncionarioEvdalin;
    }

    public void setMatriculaFuncionarioEvdalin(int matriculaFuncionarioEvdalin) {
        this.matriculaFuncionarioEvdalin = matriculaFuncionarioEvdalin;
    }

    public int getRaAluno() {
        return raAluno;
    }

    public void setRaAluno(int raAluno) {
        this.raAluno = raAluno;
    }

    public String getCodigoCpf() {
        return codigoCpf;
    }

    public void setCodigoCpf(String codigoCpf) {
        this.codigoCpf = codigoCpf;
    }

    public String getCodigoPassaporte() {
        return codigoPassaporte;
    }

    public void setCodigoPassaporte(String codigoPassaporte) {
        this.codigoPassaporte = codigoPassaporte;
    }

    public String getCodigoRgRne() {
        return codigoRgRne;
    }

    public void setCodigoRgRne(String codigoRgRne) {
        this.codigoRgRne = codigoRgRne;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getTelefone() {
        return telefone;
    }

    public void setTelefone(String telefone) {
        this.telefone = telefone;
    }

    public String getResponsavelEntregaSenha() {
        return responsavelEntregaSenha;
    }

    public void setResponsavelEntregaSenha(String responsavelEntregaSenha) {
        this.responsavelEntregaSenha = responsavelEntregaSenha;
    }

    public String getDataUltimaAlteracaoSenha() {
        return dataUltimaAlteracaoSenha;
    }

    public void setDataUltimaAlteracaoSenha(String dataUltimaAlteracaoSenha) {
        this.dataUltimaAlteracaoSenha = dataUltimaAlteracaoSenha;
    }

    public String getDataExpiracaoSenha() {
        return dataExpiracaoSenha;
    }

    public void setDataExpiracaoSenha(String dataExpiracaoSenha) {
        this.dataExpiracaoSenha = dataExpiracaoSenha;
    }
}
