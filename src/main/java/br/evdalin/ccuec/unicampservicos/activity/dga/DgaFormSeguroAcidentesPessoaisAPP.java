package br.evdalin.ccuec.unicampservicos.activity.dga;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import br.evdalin.ccuec.unicampservicos.R;
import br.evdalin.ccuec.unicampservicos.util.Validation;

import java.net.URLEncoder;

/**
 * The APP personal accident insurance form. It is the form of DgaFormSeguroAcidentesPessoaisD on
 * the dgaseguroapp layout, whose ids carry "seguroapp" where D's carry "segurod", plus the
 * traveller's identification and the source of the funds. It sends them to URL_DGA_APP and saves
 * the PDF as seginter_app.pdf.
 */
public class DgaFormSeguroAcidentesPessoaisAPP extends DgaFormSeguroAcidentesPessoaisD {

	private static final String URL_DGA_APP = "https://www.dga.evdalin.br/Html/Servicos/Formularios/seguros/formViagemInter/seginter_app_geraPdf.php";

	EditText txt_identificacao;
	Spinner sp_recursos;

	@Override
	protected void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.txt_identificacao = (EditText) findViewById(R.id.edt_dgseguroapp_identificacao);
		this.txt_identificacao.addTextChangedListener (new TextWatcher() {
			@Override
			public void afterTextChanged (Editable s) {
				Validation.hasText(txt_identificacao);
			}
			@Override
			public void beforeTextChanged (CharSequence s, int start, int count, int after) {

			}
			@Override
			public void onTextChanged (CharSequence s, int start, int before, int count) {

			}
		});
		this.sp_recursos = (Spinner) findViewById(R.id.spn_dgseguroapp_recursos);
		this.sp_recursos.setAdapter(ArrayAdapter.createFromResource(this, R.array.array_dgaseguroapp_recursos, R.layout.spinner_text));
	}

	@Override
	public void setContentView (int layoutResID) {
		super.setContentView(layoutResID == R.layout.dgasegurod ? R.layout.dgaseguroapp : layoutResID);
	}

	/**
	 * D looks its views up by D's ids; each is turned into the id of the same view here.
	 */
	@Override
	public <T extends View> T findViewById (int id) {
		if ((id >>> 24) == 0x7f) {
			String nome = getResources().getResourceEntryName(id);
			if (nome.contains("segurod_"))
				id = getResources().getIdentifier(nome.replace("segurod_", "seguroapp_"), "id", getPackageName());
		}
		return super.findViewById(id);
	}

	/**
	 * D's checks, plus the identification and a source of funds (the first item only asks for
	 * one).
	 */
	@Override
	protected boolean checkValidation () {
		boolean ret = super.checkValidation();
		if (!Validation.hasText(txt_identificacao)) ret = false;
		if (sp_recursos.getSelectedItemPosition() == 0) ret = false;

		return ret;
	}

	/**
	 * The identification and the source of funds go before D's parameters.
	 */
	@Override
	protected void mtGeraPdf (String parameters) throws Exception {
		parameters = String.format("identificacao=%s&recursos=%s&",
				URLEncoder.encode(txt_identificacao.getText().toString().trim(), "ISO-8859-1"),
				URLEncoder.encode(sp_recursos.getSelectedItem().toString(), "ISO-8859-1")) + parameters;
		new DownloadFileFromURL().execute(URL_DGA_APP, "seginter_app.pdf", parameters, "GET");
	}
}
