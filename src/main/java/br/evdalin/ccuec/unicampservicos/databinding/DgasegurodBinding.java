/*
 * Gives code typed access to the views of the dgasegurod layout: one button, twenty-two text
 * fields, a radio group, two radio buttons, several labels, a LinearLayout and a nested binding
 * for the included toolbar. Callers either inflate the layout through one of the two inflate
 * overloads or pass an already-inflated view to bind. Both paths end in bind, which looks up each
 * view by ID in a fixed order and only then calls the private constructor. Once built, the binding
 * does not change: every reference is a final field set once, and getRoot returns the
 * RelativeLayout the lookups were made under.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.evdalin.ccuec.unicampservicos.R;

/**
 * Instances are created only by bind, since the constructor is private, so every field is non-null
 * because of the checks made there and not because of the annotations alone.
 */
public final class DgasegurodBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot so the ViewBinding contract returns the concrete
   * RelativeLayout type; it is the same object bind received, after a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button dgasegurodBtnGerarPdf;

  /**
   * The EditText fields from here on are exposed directly and the binding never reads their text,
   * so any validation or formatting of what is typed into them belongs to the code that uses this
   * binding.
   */
  @NonNull
  public final EditText edtDgsegurodBairro;

  @NonNull
  public final EditText edtDgsegurodCc;

  @NonNull
  public final EditText edtDgsegurodCelularVoucher;

  @NonNull
  public final EditText edtDgsegurodCep;

  @NonNull
  public final EditText edtDgsegurodCidade;

  @NonNull
  public final EditText edtDgsegurodComplemento;

  @NonNull
  public final EditText edtDgsegurodCpf;

  @NonNull
  public final EditText edtDgsegurodDataFimCobertura;

  @NonNull
  public final EditText edtDgsegurodDataInicioCobertura;

  @NonNull
  public final EditText edtDgsegurodDataNascimento;

  @NonNull
  public final EditText edtDgsegurodDestino;

  @NonNull
  public final EditText edtDgsegurodEmailResponsavelContratacao;

  @NonNull
  public final EditText edtDgsegurodEmailVoucher;

  @NonNull
  public final EditText edtDgsegurodEnderecoResidencial;

  @NonNull
  public final EditText edtDgsegurodJustificativa;

  @NonNull
  public final EditText edtDgsegurodNome;

  @NonNull
  public final EditText edtDgsegurodNomeCompleto;

  @NonNull
  public final EditText edtDgsegurodNumero;

  @NonNull
  public final EditText edtDgsegurodOrigem;

  @NonNull
  public final EditText edtDgsegurodTelefone;

  @NonNull
  public final EditText edtDgsegurodTelefoneOcorrencia;

  @NonNull
  public final EditText edtDgsegurodUnidadeOrgao;

  /**
   * Holds the nested binding built from the included toolbar's root, not a view, so toolbar
   * children are reached as fields of including rather than through this class.
   */
  @NonNull
  public final ToolbarBinding including;

  @NonNull
  public final LinearLayout layoutD;

  /**
   * The title and info TextViews are held like any other view; the binding sets no text on them,
   * so their content comes from the layout or from the caller.
   */
  @NonNull
  public final TextView lblTitContatoSinistro;

  @NonNull
  public final TextView lblTitDadosPassageiro;

  @NonNull
  public final TextView lblTitDadosViagem;

  @NonNull
  public final RadioButton rbDgasegurodFemale;

  @NonNull
  public final RadioButton rbDgasegurodMale;

  @NonNull
  public final RadioGroup rbDgsegurodSexo;

  @NonNull
  public final TextView textViewDireitos;

  @NonNull
  public final TextView txtAppName;

  @NonNull
  public final TextView txtDgaInfoDownload;

  @NonNull
  public final TextView txtDgaInfod;

  /**
   * Takes the already-checked views in the exact order bind passes them. Adding a view to the
   * layout means adding a field above, a parameter here, and a matching lookup and argument in
   * bind. Swapping two EditText parameters would still compile, because they share a type.
   */
  private DgasegurodBinding(@NonNull RelativeLayout rootView,
      @NonNull Button dgasegurodBtnGerarPdf, @NonNull EditText edtDgsegurodBairro,
      @NonNull EditText edtDgsegurodCc, @NonNull EditText edtDgsegurodCelularVoucher,
      @NonNull EditText edtDgsegurodCep, @NonNull EditText edtDgsegurodCidade,
      @NonNull EditText edtDgsegurodComplemento, @NonNull EditText edtDgsegurodCpf,
      @NonNull EditText edtDgsegurodDataFimCobertura,
      @NonNull EditText edtDgsegurodDataInicioCobertura,
      @NonNull EditText edtDgsegurodDataNascimento, @NonNull EditText edtDgsegurodDestino,
      @NonNull EditText edtDgsegurodEmailResponsavelContratacao,
      @NonNull EditText edtDgsegurodEmailVoucher,
      @NonNull EditText edtDgsegurodEnderecoResidencial,
      @NonNull EditText edtDgsegurodJustificativa, @NonNull EditText edtDgsegurodNome,
      @NonNull EditText edtDgsegurodNomeCompleto, @NonNull EditText edtDgsegurodNumero,
      @NonNull EditText edtDgsegurodOrigem, @NonNull EditText edtDgsegurodTelefone,
      @NonNull EditText edtDgsegurodTelefoneOcorrencia,
      @NonNull EditText edtDgsegurodUnidadeOrgao, @NonNull ToolbarBinding including,
      @NonNull LinearLayout layoutD, @NonNull TextView lblTitContatoSinistro,
      @NonNull TextView lblTitDadosPassageiro, @NonNull TextView lblTitDadosViagem,
      @NonNull RadioButton rbDgasegurodFemale, @NonNull RadioButton rbDgasegurodMale,
      @NonNull RadioGroup rbDgsegurodSexo, @NonNull TextView textViewDireitos,
      @NonNull TextView txtAppName, @NonNull TextView txtDgaInfoDownload,
      @NonNull TextView txtDgaInfod) {
    this.rootView = rootView;
    this.dgasegurodBtnGerarPdf = dgasegurodBtnGerarPdf;
    this.edtDgsegurodBairro = edtDgsegurodBairro;
    this.edtDgsegurodCc = edtDgsegurodCc;
    this.edtDgsegurodCelularVoucher = edtDgsegurodCelularVoucher;
    this.edtDgsegurodCep = edtDgsegurodCep;
    this.edtDgsegurodCidade = edtDgsegurodCidade;
    this.edtDgsegurodComplemento = edtDgsegurodComplemento;
    this.edtDgsegurodCpf = edtDgsegurodCpf;
    this.edtDgsegurodDataFimCobertura = edtDgsegurodDataFimCobertura;
    this.edtDgsegurodDataInicioCobertura = edtDgsegurodDataInicioCobertura;
    this.edtDgsegurodDataNascimento = edtDgsegurodDataNascimento;
    this.edtDgsegurodDestino = edtDgsegurodDestino;
    this.edtDgsegurodEmailResponsavelContratacao = edtDgsegurodEmailResponsavelContratacao;
    this.edtDgsegurodEmailVoucher = edtDgsegurodEmailVoucher;
    this.edtDgsegurodEnderecoResidencial = edtDgsegurodEnderecoResidencial;
    this.edtDgsegurodJustificativa = edtDgsegurodJustificativa;
    this.edtDgsegurodNome = edtDgsegurodNome;
    this.edtDgsegurodNomeCompleto = edtDgsegurodNomeCompleto;
    this.edtDgsegurodNumero = edtDgsegurodNumero;
    this.edtDgsegurodOrigem = edtDgsegurodOrigem;
    this.edtDgsegurodTelefone = edtDgsegurodTelefone;
    this.edtDgsegurodTelefoneOcorrencia = edtDgsegurodTelefoneOcorrencia;
    this.edtDgsegurodUnidadeOrgao = edtDgsegurodUnidadeOrgao;
    this.including = including;
    this.layoutD = layoutD;
    this.lblTitContatoSinistro = lblTitContatoSinistro;
    this.lblTitDadosPassageiro = lblTitDadosPassageiro;
    this.lblTitDadosViagem = lblTitDadosViagem;
    this.rbDgasegurodFemale = rbDgasegurodFemale;
    this.rbDgasegurodMale = rbDgasegurodMale;
    this.rbDgsegurodSexo = rbDgsegurodSexo;
    this.textViewDireitos = textViewDireitos;
    this.txtAppName = txtAppName;
    this.txtDgaInfoDownload = txtDgaInfoDownload;
    this.txtDgaInfod = txtDgaInfod;
  }

  /**
   * Returns the view bind was given, already cast to RelativeLayout, so callers get the concrete
   * type without a cast of their own.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the inflated root gets no layout params from a container and is not
   * attached, so the caller must add it to a view hierarchy itself.
   */
  @NonNull
  public static DgasegurodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because it is dereferenced for
   * addView; with a null parent and false, this behaves like the one-argument overload.
   */
  @NonNull
  public static DgasegurodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below, so the inflater returns
    // the layout's own root rather than the parent. The parent is still passed so LayoutInflater
    // can build layout params that suit it.
    View root = inflater.inflate(R.layout.dgasegurod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing the exception is thrown while the
    // root is already inside the parent.
    return bind(root);
  }

  /**
   * Works for a view inflated here or elsewhere, as long as it is a RelativeLayout with every ID
   * below among its descendants. On success it returns a binding; at the first failed lookup it
   * throws NullPointerException naming that ID.
   */
  @NonNull
  public static DgasegurodBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // id is assigned before each lookup, so after a break it still holds the failing ID. The order
    // of the lookups decides which ID is reported when several are absent: if both the bairro and
    // cpf fields are missing, the message names bairro.
    missingId: {
      id = R.id.dgasegurod_btn_gerar_pdf;
      // ViewBindings.findChildViewById searches the descendants of rootView for the ID, and the
      // result is cast to the declared type. A view with the right ID but the wrong class fails
      // with ClassCastException, not with the missing-view message.
      Button dgasegurodBtnGerarPdf = ViewBindings.findChildViewById(rootView, id);
      if (dgasegurodBtnGerarPdf == null) {
        break missingId;
      }

      id = R.id.edt_dgsegurod_bairro;
      EditText edtDgsegurodBairro = ViewBindings.findChildViewById(rootView, id);
      if (edtDgsegurodBairro == null) {
        break missingId;
      }

      id = R.id.edt_dgsegurod_cc;
      EditText edtDgsegurodCc = ViewBindings.findChildViewById(rootView, id);
      if (edtDgsegurodCc == null) {
        break missingId;
      }

      id = R.id.edt_dgsegurod_celular_voucher;
      EditText edtDgsegurodCelularVoucher = ViewBindings.findChildViewById(rootView, id);
      if (edtDgsegurodCelularVoucher == null) {
        break missingId;
      }

      id = R.id.edt_dgsegurod_cep;
      EditText edtDgsegurodCep = ViewBindings.findChildViewById(rootView, id);
      if (edtDgsegurodCep == null) {
        break missingId;
      }

      id = R.id.edt_dgsegurod_cidade;
      EditText edtDgsegurodCidade = ViewBindings.findChildViewById(rootView, id);
      if (edtDgsegurodCidade == null) {
        break missingId;
      }

      id = R.id.edt_dgsegurod_complemento;
      EditText edtDgsegurodComplemento = ViewBindings.findChildViewById(rootView, id);
      if (edtDgsegurodComplemento == null) {
        break missingId;
      }

      id = R.id.edt_dgsegurod_cpf;
      EditText edtDgsegurodCpf = ViewBindings.findChildViewById(rootView, id);
      if (edtDgsegurodCpf == null) {
        break missingId;
      }

      id = R.id.edt_dgsegurod_data_fim_cobertura;
      EditText edtDgsegurodDataFimCobertura = ViewBindings.findChildViewById(rootView, id);
      if (edtDgsegurodDataFimCobertura == null) {
        break missingId;
      }

      id = R.id.edt_dgsegurod_data_inicio_cobertura;
      EditText edtDgsegurodDataInicioCobertura = ViewBindings.findChildViewById(rootView, id);
      if (edtDgsegurodDataInicioCobertura == null) {
        break missingId;
      }

      id = R.id.edt_dgsegurod_data_nascimento;
      EditText edtDgsegurodDataNascimento = ViewBindings.findChildViewById(rootView, id);
      if (edtDgsegurodDataNascimento == null) {
        break missingId;
      }

      id = R.id.edt_dgsegurod_destino;
      EditText edtDgsegurodDestino = ViewBindings.findChildViewById(rootView, id);
      if (edtDgsegurodDestino == null) {
        break missingId;
      }

      id = R.id.edt_dgsegurod_email_responsavel_contratacao;
      EditText edtDgsegurodEmailResponsavelContratacao = ViewBindings.findChildViewById(rootView, id);
      if (edtDgsegurodEmailResponsavelContratacao == null) {
        break missingId;
      }

      id = R.id.edt_dgsegurod_email_voucher;
      EditText edtDgsegurodEmailVoucher = ViewBindings.findChildViewById(rootView, id);
      if (edtDgsegurodEmailVoucher == null) {
        break missingId;
      }

      id = R.id.edt_dgsegurod_endereco_residencial;
      EditText edtDgsegurodEnderecoResidencial = ViewBindings.findChildViewById(rootView, id);
      if (edtDgsegurodEnderecoResidencial == null) {
        break missingId;
      }

      id = R.id.edt_dgsegurod_justificativa;
      EditText edtDgsegurodJustificativa = ViewBindings.findChildViewById(rootView, id);
      if (edtDgsegurodJustificativa == null) {
        break missingId;
      }

      id = R.id.edt_dgsegurod_nome;
      EditText edtDgsegurodNome = ViewBindings.findChildViewById(rootView, id);
      if (edtDgsegurodNome == null) {
        break missingId;
      }

      id = R.id.edt_dgsegurod_nome_completo;
      EditText edtDgsegurodNomeCompleto = ViewBindings.findChildViewById(rootView, id);
      if (edtDgsegurodNomeCompleto == null) {
        break missingId;
      }

      id = R.id.edt_dgsegurod_numero;
      EditText edtDgsegurodNumero = ViewBindings.findChildViewById(rootView, id);
      if (edtDgsegurodNumero == null) {
        break missingId;
      }

      id = R.id.edt_dgsegurod_origem;
      EditText edtDgsegurodOrigem = ViewBindings.findChildViewById(rootView, id);
      if (edtDgsegurodOrigem == null) {
        break missingId;
      }

      id = R.id.edt_dgsegurod_telefone;
      EditText edtDgsegurodTelefone = ViewBindings.findChildViewById(rootView, id);
      if (edtDgsegurodTelefone == null) {
        break missingId;
      }

      id = R.id.edt_dgsegurod_telefone_ocorrencia;
      EditText edtDgsegurodTelefoneOcorrencia = ViewBindings.findChildViewById(rootView, id);
      if (edtDgsegurodTelefoneOcorrencia == null) {
        break missingId;
      }

      id = R.id.edt_dgsegurod_unidade_orgao;
      EditText edtDgsegurodUnidadeOrgao = ViewBindings.findChildViewById(rootView, id);
      if (edtDgsegurodUnidadeOrgao == null) {
        break missingId;
      }

      id = R.id.including;
      // Looked up as a plain View because only its presence is checked here; its children are
      // resolved by the nested binding created next.
      View including = ViewBindings.findChildViewById(rootView, id);
      if (including == null) {
        break missingId;
      }
      // The nested binding is built from the include's root, so lookups inside the toolbar happen
      // there, after every earlier view in this sequence has been found.
      ToolbarBinding binding__including = ToolbarBinding.bind(including);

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

      id = R.id.rb_dgasegurod_female;
      RadioButton rbDgasegurodFemale = ViewBindings.findChildViewById(rootView, id);
      if (rbDgasegurodFemale == null) {
        break missingId;
      }

      id = R.id.rb_dgasegurod_male;
      RadioButton rbDgasegurodMale = ViewBindings.findChildViewById(rootView, id);
      if (rbDgasegurodMale == null) {
        break missingId;
      }

      id = R.id.rb_dgsegurod_sexo;
      RadioGroup rbDgsegurodSexo = ViewBindings.findChildViewById(rootView, id);
      if (rbDgsegurodSexo == null) {
        break missingId;
      }

      id = R.id.textViewDireitos;
      TextView textViewDireitos = ViewBindings.findChildViewById(rootView, id);
      if (textViewDireitos == null) {
        break missingId;
      }

      id = R.id.txtAppName;
      TextView txtAppName = ViewBindings.findChildViewById(rootView, id);
      if (txtAppName == null) {
        break missingId;
      }

      id = R.id.txt_dga_info_download;
      TextView txtDgaInfoDownload = ViewBindings.findChildViewById(rootView, id);
      if (txtDgaInfoDownload == null) {
        break missingId;
      }

      id = R.id.txt_dga_infod;
      TextView txtDgaInfod = ViewBindings.findChildViewById(rootView, id);
      if (txtDgaInfod == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the root to be a
      // RelativeLayout, so binding a view of another type throws ClassCastException here even
      // though all the children were found.
      return new DgasegurodBinding((RelativeLayout) rootView, dgasegurodBtnGerarPdf,
          edtDgsegurodBairro, edtDgsegurodCc, edtDgsegurodCelularVoucher, edtDgsegurodCep,
          edtDgsegurodCidade, edtDgsegurodComplemento, edtDgsegurodCpf,
          edtDgsegurodDataFimCobertura, edtDgsegurodDataInicioCobertura, edtDgsegurodDataNascimento,
          edtDgsegurodDestino, edtDgsegurodEmailResponsavelContratacao, edtDgsegurodEmailVoucher,
          edtDgsegurodEnderecoResidencial, edtDgsegurodJustificativa, edtDgsegurodNome,
          edtDgsegurodNomeCompleto, edtDgsegurodNumero, edtDgsegurodOrigem, edtDgsegurodTelefone,
          edtDgsegurodTelefoneOcorrencia, edtDgsegurodUnidadeOrgao, binding__including, layoutD,
          lblTitContatoSinistro, lblTitDadosPassageiro, lblTitDadosViagem, rbDgasegurodFemale,
          rbDgasegurodMale, rbDgsegurodSexo, textViewDireitos, txtAppName, txtDgaInfoDownload,
          txtDgaInfod);
    }
    // Runs only after a break. getResourceName turns the integer id into its package:type/entry
    // form, such as one ending in id/edt_dgsegurod_cep, so the message names the missing view in
    // readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
