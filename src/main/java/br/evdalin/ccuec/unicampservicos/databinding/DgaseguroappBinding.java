/*
 * Binds the dgaseguroapp layout, a form of text fields, radio buttons, a spinner, a button, labels
 * and an included toolbar, so callers reach each view through a final field. inflate produces the
 * root and passes it to bind. bind looks up every required child by ID in a fixed sequence and
 * turns the included toolbar view into a ToolbarBinding. Only after all lookups succeed does it
 * call the private constructor. The first ID not found stops the sequence and becomes an exception
 * message, so no partly filled binding is returned.
 */
package br.evdalin.ccuec.unicampservicos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.evdalin.ccuec.unicampservicos.R;

public final class DgaseguroappBinding implements ViewBinding {
  /**
   * The inflated layout root; bind's cast fixes it as a RelativeLayout, and getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button dgaseguroappBtnGerarPdf;

  /**
   * The EditText fields hold the live views, so reading their text gives what the field contains
   * at the moment of the read.
   */
  @NonNull
  public final EditText edtDgseguroappBairro;

  @NonNull
  public final EditText edtDgseguroappCc;

  @NonNull
  public final EditText edtDgseguroappCelularVoucher;

  @NonNull
  public final EditText edtDgseguroappCep;

  @NonNull
  public final EditText edtDgseguroappCidade;

  @NonNull
  public final EditText edtDgseguroappComplemento;

  @NonNull
  public final EditText edtDgseguroappCpf;

  @NonNull
  public final EditText edtDgseguroappDataFimCobertura;

  @NonNull
  public final EditText edtDgseguroappDataInicioCobertura;

  @NonNull
  public final EditText edtDgseguroappDataNascimento;

  @NonNull
  public final EditText edtDgseguroappDestino;

  @NonNull
  public final EditText edtDgseguroappEmailResponsavelContratacao;

  @NonNull
  public final EditText edtDgseguroappEmailVoucher;

  @NonNull
  public final EditText edtDgseguroappEnderecoResidencial;

  @NonNull
  public final EditText edtDgseguroappIdentificacao;

  @NonNull
  public final EditText edtDgseguroappJustificativa;

  @NonNull
  public final EditText edtDgseguroappNome;

  @NonNull
  public final EditText edtDgseguroappNomeCompleto;

  @NonNull
  public final EditText edtDgseguroappNumero;

  @NonNull
  public final EditText edtDgseguroappOrigem;

  @NonNull
  public final EditText edtDgseguroappTelefone;

  @NonNull
  public final EditText edtDgseguroappTelefoneOcorrencia;

  @NonNull
  public final EditText edtDgseguroappUnidadeOrgao;

  /**
   * A nested binding over the included toolbar view, kept in place of the View; the toolbar's
   * contents are whatever ToolbarBinding.bind exposes.
   */
  @NonNull
  public final ToolbarBinding including;

  @NonNull
  public final LinearLayout layoutD;

  @NonNull
  public final TextView lblTitContatoSinistro;

  @NonNull
  public final TextView lblTitDadosPassageiro;

  @NonNull
  public final TextView lblTitDadosViagem;

  /**
   * The two RadioButtons and the RadioGroup below are each looked up and held separately, so code
   * can query either the group or a single button.
   */
  @NonNull
  public final RadioButton rbDgaseguroappFemale;

  @NonNull
  public final RadioButton rbDgaseguroappMale;

  @NonNull
  public final RadioGroup rbDgseguroappSexo;

  @NonNull
  public final Spinner spnDgseguroappRecursos;

  @NonNull
  public final TextView textViewDireitos;

  @NonNull
  public final TextView txtAppName;

  @NonNull
  public final TextView txtDgaInfoDownload;

  @NonNull
  public final TextView txtDgaInfoapp;

  @NonNull
  public final TextView txtDgaseguroappTitRecursos;

  /**
   * Private: bind is the only caller, so every field is set from a view that passed its null
   * check. The parameter order must match the argument order in bind exactly, since many
   * parameters share the type EditText and a swap would still compile but wire fields to the wrong
   * views.
   */
  private DgaseguroappBinding(@NonNull RelativeLayout rootView,
      @NonNull Button dgaseguroappBtnGerarPdf, @NonNull EditText edtDgseguroappBairro,
      @NonNull EditText edtDgseguroappCc, @NonNull EditText edtDgseguroappCelularVoucher,
      @NonNull EditText edtDgseguroappCep, @NonNull EditText edtDgseguroappCidade,
      @NonNull EditText edtDgseguroappComplemento, @NonNull EditText edtDgseguroappCpf,
      @NonNull EditText edtDgseguroappDataFimCobertura,
      @NonNull EditText edtDgseguroappDataInicioCobertura,
      @NonNull EditText edtDgseguroappDataNascimento, @NonNull EditText edtDgseguroappDestino,
      @NonNull EditText edtDgseguroappEmailResponsavelContratacao,
      @NonNull EditText edtDgseguroappEmailVoucher,
      @NonNull EditText edtDgseguroappEnderecoResidencial,
      @NonNull EditText edtDgseguroappIdentificacao,
      @NonNull EditText edtDgseguroappJustificativa, @NonNull EditText edtDgseguroappNome,
      @NonNull EditText edtDgseguroappNomeCompleto, @NonNull EditText edtDgseguroappNumero,
      @NonNull EditText edtDgseguroappOrigem, @NonNull EditText edtDgseguroappTelefone,
      @NonNull EditText edtDgseguroappTelefoneOcorrencia,
      @NonNull EditText edtDgseguroappUnidadeOrgao, @NonNull ToolbarBinding including,
      @NonNull LinearLayout layoutD, @NonNull TextView lblTitContatoSinistro,
      @NonNull TextView lblTitDadosPassageiro, @NonNull TextView lblTitDadosViagem,
      @NonNull RadioButton rbDgaseguroappFemale, @NonNull RadioButton rbDgaseguroappMale,
      @NonNull RadioGroup rbDgseguroappSexo, @NonNull Spinner spnDgseguroappRecursos,
      @NonNull TextView textViewDireitos, @NonNull TextView txtAppName,
      @NonNull TextView txtDgaInfoDownload, @NonNull TextView txtDgaInfoapp,
      @NonNull TextView txtDgaseguroappTitRecursos) {
    // Fields are assigned only here and are final, so a binding keeps pointing to the views of the
    // one inflation it was made from.
    this.rootView = rootView;
    this.dgaseguroappBtnGerarPdf = dgaseguroappBtnGerarPdf;
    this.edtDgseguroappBairro = edtDgseguroappBairro;
    this.edtDgseguroappCc = edtDgseguroappCc;
    this.edtDgseguroappCelularVoucher = edtDgseguroappCelularVoucher;
    this.edtDgseguroappCep = edtDgseguroappCep;
    this.edtDgseguroappCidade = edtDgseguroappCidade;
    this.edtDgseguroappComplemento = edtDgseguroappComplemento;
    this.edtDgseguroappCpf = edtDgseguroappCpf;
    this.edtDgseguroappDataFimCobertura = edtDgseguroappDataFimCobertura;
    this.edtDgseguroappDataInicioCobertura = edtDgseguroappDataInicioCobertura;
    this.edtDgseguroappDataNascimento = edtDgseguroappDataNascimento;
    this.edtDgseguroappDestino = edtDgseguroappDestino;
    this.edtDgseguroappEmailResponsavelContratacao = edtDgseguroappEmailResponsavelContratacao;
    this.edtDgseguroappEmailVoucher = edtDgseguroappEmailVoucher;
    this.edtDgseguroappEnderecoResidencial = edtDgseguroappEnderecoResidencial;
    this.edtDgseguroappIdentificacao = edtDgseguroappIdentificacao;
    this.edtDgseguroappJustificativa = edtDgseguroappJustificativa;
    this.edtDgseguroappNome = edtDgseguroappNome;
    this.edtDgseguroappNomeCompleto = edtDgseguroappNomeCompleto;
    this.edtDgseguroappNumero = edtDgseguroappNumero;
    this.edtDgseguroappOrigem = edtDgseguroappOrigem;
    this.edtDgseguroappTelefone = edtDgseguroappTelefone;
    this.edtDgseguroappTelefoneOcorrencia = edtDgseguroappTelefoneOcorrencia;
    this.edtDgseguroappUnidadeOrgao = edtDgseguroappUnidadeOrgao;
    this.including = including;
    this.layoutD = layoutD;
    this.lblTitContatoSinistro = lblTitContatoSinistro;
    this.lblTitDadosPassageiro = lblTitDadosPassageiro;
    this.lblTitDadosViagem = lblTitDadosViagem;
    this.rbDgaseguroappFemale = rbDgaseguroappFemale;
    this.rbDgaseguroappMale = rbDgaseguroappMale;
    this.rbDgseguroappSexo = rbDgseguroappSexo;
    this.spnDgseguroappRecursos = spnDgseguroappRecursos;
    this.textViewDireitos = textViewDireitos;
    this.txtAppName = txtAppName;
    this.txtDgaInfoDownload = txtDgaInfoDownload;
    this.txtDgaInfoapp = txtDgaInfoapp;
    this.txtDgaseguroappTitRecursos = txtDgaseguroappTitRecursos;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view bind received, already cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static DgaseguroappBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false: the root stays detached, and
    // its layout params are not derived from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DgaseguroappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params. false keeps it from attaching,
    // because an attaching inflate returns the parent and bind would then search the parent
    // instead of the layout root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dgaseguroapp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing-view exception leaves the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static DgaseguroappBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    // The labelled block lets each failed lookup jump straight past the constructor call to the
    // error code. The label and the later String can both be named missingId because Java keeps
    // labels in their own namespace.
    missingId: {
      id = R.id.dgaseguroapp_btn_gerar_pdf;
      // findChildViewById is generic, so the result is cast to the declared type on assignment; a
      // view with this ID but another class throws ClassCastException here instead of the
      // missing-view message.
      Button dgaseguroappBtnGerarPdf = ViewBindings.findChildViewById(rootView, id);
      if (dgaseguroappBtnGerarPdf == null) {
        break missingId;
      }

      id = R.id.edt_dgseguroapp_bairro;
      // Each lookup first stores its ID in id, so after a break id holds exactly the ID that was
      // not found. For example, if edt_dgseguroapp_bairro is absent, the button above is already
      // found and the message names edt_dgseguroapp_bairro.
      EditText edtDgseguroappBairro = ViewBindings.findChildViewById(rootView, id);
      if (edtDgseguroappBairro == null) {
        break missingId;
      }

      id = R.id.edt_dgseguroapp_cc;
      EditText edtDgseguroappCc = ViewBindings.findChildViewById(rootView, id);
      if (edtDgseguroappCc == null) {
        break missingId;
      }

      id = R.id.edt_dgseguroapp_celular_voucher;
      EditText edtDgseguroappCelularVoucher = ViewBindings.findChildViewById(rootView, id);
      if (edtDgseguroappCelularVoucher == null) {
        break missingId;
      }

      id = R.id.edt_dgseguroapp_cep;
      EditText edtDgseguroappCep = ViewBindings.findChildViewById(rootView, id);
      if (edtDgseguroappCep == null) {
        break missingId;
      }

      id = R.id.edt_dgseguroapp_cidade;
      EditText edtDgseguroappCidade = ViewBindings.findChildViewById(rootView, id);
      if (edtDgseguroappCidade == null) {
        break missingId;
      }

      id = R.id.edt_dgseguroapp_complemento;
      EditText edtDgseguroappComplemento = ViewBindings.findChildViewById(rootView, id);
      if (edtDgseguroappComplemento == null) {
        break missingId;
      }

      id = R.id.edt_dgseguroapp_cpf;
      // The lookups run in this fixed sequence, so when several views are missing only the
      // earliest one here is reported and the rest go unchecked.
      EditText edtDgseguroappCpf = ViewBindings.findChildViewById(rootView, id);
      if (edtDgseguroappCpf == null) {
        break missingId;
      }

      id = R.id.edt_dgseguroapp_data_fim_cobertura;
      EditText edtDgseguroappDataFimCobertura = ViewBindings.findChildViewById(rootView, id);
      if (edtDgseguroappDataFimCobertura == null) {
        break missingId;
      }

      id = R.id.edt_dgseguroapp_data_inicio_cobertura;
      EditText edtDgseguroappDataInicioCobertura = ViewBindings.findChildViewById(rootView, id);
      if (edtDgseguroappDataInicioCobertura == null) {
        break missingId;
      }

      id = R.id.edt_dgseguroapp_data_nascimento;
      EditText edtDgseguroappDataNascimento = ViewBindings.findChildViewById(rootView, id);
      if (edtDgseguroappDataNascimento == null) {
        break missingId;
      }

      id = R.id.edt_dgseguroapp_destino;
      EditText edtDgseguroappDestino = ViewBindings.findChildViewById(rootView, id);
      if (edtDgseguroappDestino == null) {
        break missingId;
      }

      id = R.id.edt_dgseguroapp_email_responsavel_contratacao;
      EditText edtDgseguroappEmailResponsavelContratacao = ViewBindings.findChildViewById(rootView, id);
      if (edtDgseguroappEmailResponsavelContratacao == null) {
        break missingId;
      }

      id = R.id.edt_dgseguroapp_email_voucher;
      EditText edtDgseguroappEmailVoucher = ViewBindings.findChildViewById(rootView, id);
      if (edtDgseguroappEmailVoucher == null) {
        break missingId;
      }

      id = R.id.edt_dgseguroapp_endereco_residencial;
      EditText edtDgseguroappEnderecoResidencial = ViewBindings.findChildViewById(rootView, id);
      if (edtDgseguroappEnderecoResidencial == null) {
        break missingId;
      }

      id = R.id.edt_dgseguroapp_identificacao;
      EditText edtDgseguroappIdentificacao = ViewBindings.findChildViewById(rootView, id);
      if (edtDgseguroappIdentificacao == null) {
        break missingId;
      }

      id = R.id.edt_dgseguroapp_justificativa;
      EditText edtDgseguroappJustificativa = ViewBindings.findChildViewById(rootView, id);
      if (edtDgseguroappJustificativa == null) {
        break missingId;
      }

      id = R.id.edt_dgseguroapp_nome;
      EditText edtDgseguroappNome = ViewBindings.findChildViewById(rootView, id);
      if (edtDgseguroappNome == null) {
        break missingId;
      }

      id = R.id.edt_dgseguroapp_nome_completo;
      EditText edtDgseguroappNomeCompleto = ViewBindings.findChildViewById(rootView, id);
      if (edtDgseguroappNomeCompleto == null) {
        break missingId;
      }

      id = R.id.edt_dgseguroapp_numero;
      EditText edtDgseguroappNumero = ViewBindings.findChildViewById(rootView, id);
      if (edtDgseguroappNumero == null) {
        break missingId;
      }

      id = R.id.edt_dgseguroapp_origem;
      EditText edtDgseguroappOrigem = ViewBindings.findChildViewById(rootView, id);
      if (edtDgseguroappOrigem == null) {
        break missingId;
      }

      id = R.id.edt_dgseguroapp_telefone;
      EditText edtDgseguroappTelefone = ViewBindings.findChildViewById(rootView, id);
      if (edtDgseguroappTelefone == null) {
        break missingId;
      }

      id = R.id.edt_dgseguroapp_telefone_ocorrencia;
      EditText edtDgseguroappTelefoneOcorrencia = ViewBindings.findChildViewById(rootView, id);
      if (edtDgseguroappTelefoneOcorrencia == null) {
        break missingId;
      }

      id = R.id.edt_dgseguroapp_unidade_orgao;
      EditText edtDgseguroappUnidadeOrgao = ViewBindings.findChildViewById(rootView, id);
      if (edtDgseguroappUnidadeOrgao == null) {
        break missingId;
      }

      id = R.id.including;
      // Found as a plain View because its class is decided by the included layout. The null check
      // comes before ToolbarBinding.bind, so a missing include reports the including ID and the
      // nested bind is never given null.
      View including = ViewBindings.findChildViewById(rootView, id);
      if (including == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything ToolbarBinding.bind throws for the
      // toolbar's own views surfaces before the later IDs of this layout are checked.
      ToolbarBinding binding_including = ToolbarBinding.bind(including);

      // layout_d and textViewDireitos also appear in consulta_cecom; IDs are searched under each
      // root separately, so the same ID in two layouts does not clash.
      id = R.id.layout_d;
      LinearLayout layoutD = ViewBindings.findChildViewById(rootView, id);
      if (layoutD == null) {
        break missingId;
      }

      id = R.id.lbl_tit_contato_sinistro;
      TextView lblTitContatoSinistro = ViewBindings.findChildViewById(rootView, id);
      if (lblTitContatoSinistro == null) {
        break missingId;
      }

      id = R.id.lbl_tit_dados_passageiro;
      TextView lblTitDadosPassageiro = ViewBindings.findChildViewById(rootView, id);
      if (lblTitDadosPassageiro == null) {
        break missingId;
      }

      id = R.id.lbl_tit_dados_viagem;
      TextView lblTitDadosViagem = ViewBindings.findChildViewById(rootView, id);
      if (lblTitDadosViagem == null) {
        break missingId;
      }

      id = R.id.rb_dgaseguroapp_female;
      // Each RadioButton is found by its own ID under rootView, independently of the RadioGroup
      // lookup that follows.
      RadioButton rbDgaseguroappFemale = ViewBindings.findChildViewById(rootView, id);
      if (rbDgaseguroappFemale == null) {
        break missingId;
      }

      id = R.id.rb_dgaseguroapp_male;
      RadioButton rbDgaseguroappMale = ViewBindings.findChildViewById(rootView, id);
      if (rbDgaseguroappMale == null) {
        break missingId;
      }

      id = R.id.rb_dgseguroapp_sexo;
      RadioGroup rbDgseguroappSexo = ViewBindings.findChildViewById(rootView, id);
      if (rbDgseguroappSexo == null) {
        break missingId;
      }

      id = R.id.spn_dgseguroapp_recursos;
      // Only presence and class are checked; bind sets no entries or adapter on the spinner.
      Spinner spnDgseguroappRecursos = ViewBindings.findChildViewById(rootView, id);
      if (spnDgseguroappRecursos == null) {
        break missingId;
      }

      id = R.id.textViewDireitos;
      TextView textViewDireitos = ViewBindings.findChildViewById(rootView, id);
      if (textViewDireitos == null) {
        break missingId;
      }

      id = R.id.txtAppName;
      // The search covers rootView's descendants, so this ID should be unique within the layout;
      // with duplicates, the first match found is returned.
      TextView txtAppName = ViewBindings.findChildViewById(rootView, id);
      if (txtAppName == null) {
        break missingId;
      }

      id = R.id.txt_dga_info_download;
      TextView txtDgaInfoDownload = ViewBindings.findChildViewById(rootView, id);
      if (txtDgaInfoDownload == null) {
        break missingId;
      }

      id = R.id.txt_dga_infoapp;
      TextView txtDgaInfoapp = ViewBindings.findChildViewById(rootView, id);
      if (txtDgaInfoapp == null) {
        break missingId;
      }

      id = R.id.txt_dgaseguroapp_tit_recursos;
      TextView txtDgaseguroappTitRecursos = ViewBindings.findChildViewById(rootView, id);
      if (txtDgaseguroappTitRecursos == null) {
        break missingId;
      }

      // Reached only after every check above has passed. The cast throws ClassCastException if the
      // layout root is not a RelativeLayout, and the arguments follow the constructor's parameter
      // order one for one.
      return new DgaseguroappBinding((RelativeLayout) rootView, dgaseguroappBtnGerarPdf,
          edtDgseguroappBairro, edtDgseguroappCc, edtDgseguroappCelularVoucher, edtDgseguroappCep,
          edtDgseguroappCidade, edtDgseguroappComplemento, edtDgseguroappCpf,
          edtDgseguroappDataFimCobertura, edtDgseguroappDataInicioCobertura,
          edtDgseguroappDataNascimento, edtDgseguroappDestino,
          edtDgseguroappEmailResponsavelContratacao, edtDgseguroappEmailVoucher,
          edtDgseguroappEnderecoResidencial, edtDgseguroappIdentificacao,
          edtDgseguroappJustificativa, edtDgseguroappNome, edtDgseguroappNomeCompleto,
          edtDgseguroappNumero, edtDgseguroappOrigem, edtDgseguroappTelefone,
          edtDgseguroappTelefoneOcorrencia, edtDgseguroappUnidadeOrgao, binding_including, layoutD,
          lblTitContatoSinistro, lblTitDadosPassageiro, lblTitDadosViagem, rbDgaseguroappFemale,
          rbDgaseguroappMale, rbDgseguroappSexo, spnDgseguroappRecursos, textViewDireitos,
          txtAppName, txtDgaInfoDownload, txtDgaInfoapp, txtDgaseguroappTitRecursos);
    }
    // Gives the qualified name, e.g. br.evdalin.ccuec.unicampservicos:id/edt_dgseguroapp_cpf. It
    // throws Resources.NotFoundException if id is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException carrying the resolved name, so the failure names the
    // layout ID instead of showing up later as a null field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
