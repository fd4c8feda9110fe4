/*
 * Collects an individual's request for access to information through text fields, spinners, a
 * radio group and a date picker, checks it, and posts it to a web endpoint. onCreate binds every
 * view with its adapters, watchers and masks; the send button runs checkValidation, which returns
 * 0 or a numeric code that onClick turns into a toast message. With a valid form and a connection,
 * onClick reads seventeen values in a fixed order and hands them to EnviaEmailTask, whose
 * doInBackground passes them by position to mtEnviaEmailSIC. That method builds the request
 * parameters, posts them and reduces the reply to a single text, which onPostExecute shows in an
 * alert dialog. One static Toast is shared, so a new toast or the sending dialog cancels the
 * previous one.
 */
package br.evdalin.ccuec.unicampservicos.activity.sic;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;

import br.evdalin.ccuec.unicampservicos.R;
import br.evdalin.ccuec.unicampservicos.EvdalinDialogFragment;
import br.evdalin.ccuec.unicampservicos.activity.comum.InfoActivity;
import br.evdalin.ccuec.unicampservicos.activity.menu.MenuPrincipalActivity;
import br.evdalin.ccuec.unicampservicos.domain.Parametros;
import br.evdalin.ccuec.unicampservicos.util.Http;
import br.evdalin.ccuec.unicampservicos.util.Mask;
import br.evdalin.ccuec.unicampservicos.util.Utils;
import br.evdalin.ccuec.unicampservicos.util.Validation;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringEscapeUtils;
import org.json.JSONObject;

public class SicFormPedidoAcessoInformacaoPessoaFisica extends AppCompatActivity implements View.OnClickListener {

	/**
	 * Endpoint the form is posted to; mtEnviaEmailSIC checks whether it starts with https to
	 * choose between the HTTPS and the plain HTTP post helper.
	 */
	private static final String BASE_URI = "https://servicos.example/Mobile/FormularioPedidoAcessoInformacaoPF";
	/**
	 * String resource id passed to InfoActivity as the extra_tipo_info extra when the info menu
	 * item is chosen.
	 */
	private static final int TIPO_INFO = R.string.lbl_info_app_sic;
	
	public SicFormPedidoAcessoInformacaoPessoaFisica() {
	}

	/**
	 * Static, so it is shared by every instance of this activity: showToast cancels whatever it
	 * holds before replacing it, and the sending task cancels it before showing its progress
	 * dialog, so at most one toast from here is visible.
	 */
	private static Toast toast;

	/**
	 * View references set in onCreate; checkValidation and onClick look several of them up again
	 * by id before reading them, which yields the same views of the current layout.
	 */
	EditText txt_nome_completo;
	EditText txt_email;
	EditText txt_numero_documento;
	EditText txt_descricao_outro_tipo_documento;
	EditText txt_endereco_fisico;
	EditText txt_cidade;
	EditText txt_telefone;
	EditText txt_cep;
	EditText txt_data_nascimento;
	EditText txt_especificacao_informacao_requerida;
	
    Spinner spTipoDocumento;
    Spinner spUFDocumento;
    Spinner spUFEndereco;
	Spinner spEscolaridade;
	Spinner spOcupacaoPrincipal;
	Spinner spFormaRecebimentoInformacao;

    /**
     * Single calendar shared by the three date listeners and the picker: it starts at the current
     * date and keeps the last picked date, so reopening the picker starts on the previous choice.
     */
    Calendar myCalendar = Calendar.getInstance();
    /**
     * Only stores the picked date in myCalendar and writes it to no field.
     */
    DatePickerDialog.OnDateSetListener date_inicio = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                int dayOfMonth) {
        	
        	myCalendar.set(Calendar.YEAR, year);
        	myCalendar.set(Calendar.MONTH, monthOfYear);
        	myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                	
        }
    };
    
    /**
     * Same as date_inicio: updates myCalendar and nothing else.
     */
    DatePickerDialog.OnDateSetListener date_fim = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                int dayOfMonth) {
        	
        	myCalendar.set(Calendar.YEAR, year);
        	myCalendar.set(Calendar.MONTH, monthOfYear);
        	myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                      	
        }
    };
    
    /**
     * Listener given to the birth date picker: stores the choice in myCalendar and writes it as
     * dd/MM/yyyy, the same pattern checkValidation parses back; picking 5 March 1990 arrives as
     * monthOfYear 2, because Calendar months are 0-based, and is shown as 05/03/1990.
     */
    DatePickerDialog.OnDateSetListener date_nascimento = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                int dayOfMonth) {
        	
        	myCalendar.set(Calendar.YEAR, year);
        	myCalendar.set(Calendar.MONTH, monthOfYear);
        	myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        	
        	SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy",Locale.US);
        	txt_data_nascimento.setText(sdf.format(myCalendar.getTime()));
                     	
        }
    };
	

	/**
	 * Returns 0 when the form can be sent, otherwise a code that onClick maps to a message: 1
	 * missing required text, 2 no document type, 3 no address state, 4 no delivery method, 5 empty
	 * description for the other document type, 6 birth date after today, 7 RG without state, 8
	 * invalid CPF, 9 invalid email. Code 1 skips every further check; past that, each later
	 * failing check overwrites the earlier code, so the last one in order wins.
	 */
	private int checkValidation()
	{
		int flag = 0;
		
		// Required text fields; phone, birth date and the other-document description are not in
		// this list, so they may stay empty at this stage.
		if(!Validation.hasText(txt_nome_completo)) flag = 1;
		if(!Validation.hasText(txt_email)) flag = 1;
		if(!Validation.hasText(txt_numero_documento)) flag = 1;
		if(!Validation.hasText(txt_endereco_fisico)) flag = 1;
		if(!Validation.hasText(txt_cidade)) flag = 1;
		if(!Validation.hasText(txt_cep)) flag = 1;
		if(!Validation.hasText(txt_especificacao_informacao_requerida)) flag = 1;
		
		// Example: with an invalid email (9) and no delivery method chosen (4), the method returns
		// 4, because the delivery check runs last.
		if(flag == 0)
		{
			// The birth date is parsed and compared with the system date only when
			// mtVerificaPreenchimentoCampo accepts the field; otherwise code 6 cannot arise.
			if(Validation.mtVerificaPreenchimentoCampo(txt_data_nascimento))
			{
				if(!Validation.mtValidaDataNaoExcedeDataSistema(
						Utils.mtStringParaDate(txt_data_nascimento.getText().toString().trim(),"dd/MM/yyyy")
				))
				{
					flag = 6;
				}	
			}	
			
			if(!Validation.isEmailAddress(txt_email, true))
			{
				flag = 9;
			}
				
			
			spTipoDocumento = (Spinner)findViewById(R.id.spn_sic_pf_tipo_documentacao);		
			String tipoDocumento = (String) spTipoDocumento.getSelectedItem();
			
			
			// Compared with the lbl_sic_pf_selecione placeholder text; only the RG, CPF and other
			// types add a second check, and any remaining type needs nothing more.
			if(tipoDocumento.trim().equals(getString(R.string.lbl_sic_pf_selecione)))
			{
				flag = 2;
				
			} else if (tipoDocumento.trim().equals(getString(R.string.lbl_sic_pf_rg))) {
				
				spUFDocumento = (Spinner)findViewById(R.id.spn_sic_pf_uf_documento);			
				String uf = (String) spUFDocumento.getSelectedItem();
				
				if(uf.trim().equals(getString(R.string.lbl_sic_pf_selecione)))
				{
					flag = 7;
				}					
				
			}
			 else if (tipoDocumento.trim().equals(getString(R.string.lbl_sic_pf_cpf))) {
				
				// For CPF the number is checked by Validation.mtValidaCpf; for the other types the
				// number only has to be non-empty, which the required-text step already ensured.
				if(!Validation.mtValidaCpf(txt_numero_documento))
				{
					flag = 8;
				}
				
			} else if (tipoDocumento.trim().equals(getString(R.string.lbl_sic_pf_outro))) {
				
				
				if(!Validation.hasText(txt_descricao_outro_tipo_documento)) 
				{
					flag = 5;
				}
				
			}
			
			spUFEndereco = (Spinner)findViewById(R.id.spn_sic_pf_uf_endereco);		
			String ufEndereco = (String) spUFEndereco.getSelectedItem();
			
			// The address state must be chosen for every document type, whereas the document state
			// is demanded only for RG.
			if(ufEndereco.trim().equals(getString(R.string.lbl_sic_pf_selecione)))
			{
				flag = 3;
			}
			
			spFormaRecebimentoInformacao = (Spinner)findViewById(R.id.spn_sic_pf_forma_recebimento_informacao);		
			String formaRecebimentoInformacao = (String) spFormaRecebimentoInformacao.getSelectedItem();
					
			if(formaRecebimentoInformacao.trim().equals(getString(R.string.lbl_sic_pf_selecione)))
			{
				flag = 4;
			}

		}
		
		return flag;
		
	}

	/**
	 * Binds every view, gives the spinners their string-array adapters, attaches watchers, masks
	 * and small-text hints, and sets up the toolbar; onClick and checkValidation read fields
	 * assigned here.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sic_pedido_acesso_informacao_pessoa_fisica);
		
		// The activity itself handles the send button through onClick(View).
		Button btnEnviarEmail = (Button) this.findViewById(R.id.btn_sic_pf_enviar_dados_formulario);
		btnEnviarEmail.setOnClickListener(this);		
		
		txt_nome_completo = (EditText) findViewById(R.id.edt_sic_pf_nome_completo);
        
        // Re-runs Validation.hasText after every edit and discards its return value; the same
        // pattern repeats for the other required fields below.
        txt_nome_completo.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) 
            {
                Validation.hasText(txt_nome_completo);
            }

            public void beforeTextChanged(CharSequence s, 
              int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, 
              int start, int before, int count) {              
            }

        });
        
        // The small tags make the hint render in a smaller font than typed text.
        txt_nome_completo.setHint(Html.fromHtml("<small>" + getString(R.string.lbl_sic_pf_nome_completo) + "</small>"));
        
        spTipoDocumento = (Spinner)findViewById(R.id.spn_sic_pf_tipo_documentacao);
		
		ArrayAdapter<CharSequence> adapterTTipoDocumento = ArrayAdapter.createFromResource(
		        this, R.array.array_sic_pf_tipo_documento, R.layout.spinner_text); 					
		spTipoDocumento.setAdapter(adapterTTipoDocumento);
        
		txt_descricao_outro_tipo_documento = (EditText) findViewById(R.id.edt_sic_pf_descricao_outro_tipo_documento);
        
		txt_descricao_outro_tipo_documento.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) 
            {
                Validation.hasText(txt_descricao_outro_tipo_documento);
            }

            public void beforeTextChanged(CharSequence s, 
              int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, 
              int start, int before, int count) {              
            }

        });
        
		txt_descricao_outro_tipo_documento.setHint(Html.fromHtml("<small>" + getString(R.string.lbl_sic_pf_descricao_outro_tipo_documento) + "</small>"));
        
        spUFDocumento = (Spinner)findViewById(R.id.spn_sic_pf_uf_documento);
		
		ArrayAdapter<CharSequence> adapterTUfDocumento = ArrayAdapter.createFromResource(
		        this, R.array.array_uf, R.layout.spinner_text); 					
		spUFDocumento.setAdapter(adapterTUfDocumento);
		
		txt_numero_documento = (EditText) findViewById(R.id.edt_sic_pf_numero_documento);
        
		txt_numero_documento.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) 
            {
                Validation.hasText(txt_numero_documento);
            }

            public void beforeTextChanged(CharSequence s, 
              int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, 
              int start, int before, int count) {              
            }

        });
        
		txt_numero_documento.setHint(Html.fromHtml("<small>" + getString(R.string.lbl_sic_pf_numero_documento) + "</small>"));
        
		
		txt_email = (EditText) findViewById(R.id.edt_sic_pf_email);
        
		txt_email.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) 
            {
                Validation.hasText(txt_email);
            }

            public void beforeTextChanged(CharSequence s, 
              int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, 
              int start, int before, int count) {              
            }

        });
        
		txt_email.setHint(Html.fromHtml("<small>" + getString(R.string.lbl_sic_pf_email) + "</small>"));
        
		txt_endereco_fisico = (EditText) findViewById(R.id.edt_sic_pf_endereco_fisico);
        
		txt_endereco_fisico.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) 
            {
                Validation.hasText(txt_endereco_fisico);
            }

            public void beforeTextChanged(CharSequence s, 
              int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, 
              int start, int before, int count) {              
            }

        });
        
		txt_endereco_fisico.setHint(Html.fromHtml("<small>" + getString(R.string.lbl_sic_pf_endereco_fisico) + "</small>"));
        
		txt_cidade = (EditText) findViewById(R.id.edt_sic_pf_cidade);
        
		txt_cidade.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) 
            {
                Validation.hasText(txt_cidade);
            }

            public void beforeTextChanged(CharSequence s, 
              int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, 
              int start, int before, int count) {              
            }

        });
        
		txt_cidade.setHint(Html.fromHtml("<small>" + getString(R.string.lbl_sic_pf_cidade) + "</small>"));
        
		spUFEndereco = (Spinner)findViewById(R.id.spn_sic_pf_uf_endereco);
		
		ArrayAdapter<CharSequence> adapterUfEndereco = ArrayAdapter.createFromResource(
		        this, R.array.array_uf, R.layout.spinner_text); 					
		spUFEndereco.setAdapter(adapterUfEndereco);
		
		txt_cep = (EditText) findViewById(R.id.edt_sic_pf_cep);
        
		// CEP gets a formatting mask in addition to the non-empty watcher added next.
		Mask.setCEPTextWatcherMask(txt_cep);
		
		txt_cep.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) 
            {
                Validation.hasText(txt_cep);
            }

            public void beforeTextChanged(CharSequence s, 
              int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, 
              int start, int before, int count) {              
            }

        });
        
		txt_cep.setHint(Html.fromHtml("<small>" + getString(R.string.lbl_sic_pf_cep) + "</small>"));
        
		txt_telefone = (EditText) findViewById(R.id.edt_sic_pf_telefone);
		// Phone gets only the mask and no text watcher; it is optional in checkValidation and is
		// left out of the request when empty.
		Mask.setTelefoneTextWatcherMask(txt_telefone);   
        
		txt_telefone.setHint(Html.fromHtml("<small>" + getString(R.string.lbl_sic_pf_telefone) + "</small>"));
		        
		txt_data_nascimento = (EditText) findViewById(R.id.edt_sic_pf_data_nascimento);
		
		txt_data_nascimento.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) 
            {
                // Birth date uses Validation.isData instead of hasText, again ignoring the result.
                Validation.isData(txt_data_nascimento,true);
            }

            public void beforeTextChanged(CharSequence s, 
              int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, 
              int start, int before, int count) {              
            }

        });
        
		txt_data_nascimento.setHint(Html.fromHtml("<small>" + getString(R.string.lbl_sic_pf_data_nascimento) + "</small>"));
        
		// Tapping the field opens a DatePickerDialog wired to date_nascimento, which writes the
		// chosen date into it.
		txt_data_nascimento.setOnClickListener(new View.OnClickListener() {

	        @Override
	        public void onClick(View ctl_data_inicial) {
	        	new DatePickerDialog(SicFormPedidoAcessoInformacaoPessoaFisica.this, date_nascimento,
	        			// open the picker on the date currently held by myCalendar
	        		    myCalendar.get(Calendar.YEAR), 
	        		    myCalendar.get(Calendar.MONTH),
	        		    myCalendar.get(Calendar.DAY_OF_MONTH)).show();
	      	        
	        }
	    });
		
		// Non-focusable, so the field cannot take keyboard focus and its text is set through the
		// picker listener.
		txt_data_nascimento.setFocusable(false);
		
		spEscolaridade = (Spinner)findViewById(R.id.spn_sic_pf_escolaridade);
		
		ArrayAdapter<CharSequence> adapterEscolaridade = ArrayAdapter.createFromResource(
				this, R.array.array_sic_pf_escolaridade, R.layout.spinner_text); 					
		spEscolaridade.setAdapter(adapterEscolaridade);
		
        
		spOcupacaoPrincipal = (Spinner)findViewById(R.id.spn_sic_pf_ocupacao_principal);
		
		ArrayAdapter<CharSequence> adapterOcupacaoPrincipal = ArrayAdapter.createFromResource(
				this, R.array.array_sic_pf_ocupacao_principal, R.layout.spinner_text); 					
		spOcupacaoPrincipal.setAdapter(adapterOcupacaoPrincipal);
		
		
		spFormaRecebimentoInformacao = (Spinner)findViewById(R.id.spn_sic_pf_forma_recebimento_informacao);
		
		ArrayAdapter<CharSequence> adapterFormaRecebimentoInformacao = ArrayAdapter.createFromResource(
				this, R.array.array_sic_pf_forma_recebimento_informacao, R.layout.spinner_text); 					
		spFormaRecebimentoInformacao.setAdapter(adapterFormaRecebimentoInformacao);
		
		
		txt_especificacao_informacao_requerida = (EditText) findViewById(R.id.edt_sic_pf_especificacao_informacao_requerida);
        
		txt_especificacao_informacao_requerida.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) 
            {
                Validation.hasText(txt_especificacao_informacao_requerida);
            }

            public void beforeTextChanged(CharSequence s, 
              int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, 
              int start, int before, int count) {              
            }

        });
        
		txt_especificacao_informacao_requerida.setHint(Html.fromHtml("<small>" + getString(R.string.lbl_sic_pf_especificacao_informacao_requerida) + "</small>"));
        
		// The toolbar becomes the action bar with no title text and the home icon shown;
		// onCreateOptionsMenu then fills it.
		Toolbar toolbar = (Toolbar) findViewById(R.id.my_toolbar);
		setSupportActionBar(toolbar);		
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		getSupportActionBar().setDisplayShowCustomEnabled(false);
        
	}

	/**
	 * Only the send button is handled; any exception thrown while validating or collecting values
	 * ends in the generic service error toast instead of escaping.
	 */
	@Override
	public void onClick(View v) {
		
		if (v.getId() == R.id.btn_sic_pf_enviar_dados_formulario) {
			try 
			{
			
				int validation = checkValidation();
				
				if (validation == 0) {
					
					// Connectivity is checked before starting the task; without it only a toast is
					// shown and nothing is sent.
					if(Utils.isConnected(getApplicationContext())) 
					{					
						String nomeCompleto = 							
								((txt_nome_completo = (EditText) findViewById(R.id.edt_sic_pf_nome_completo)).getText().toString().trim());
						
						spTipoDocumento = (Spinner)findViewById(R.id.spn_sic_pf_tipo_documentacao);		
						String tipoDocumento = (String) spTipoDocumento.getSelectedItem();
						
						// The description is read even when the type is not the other type, so any
						// text left in it is passed on and sent.
						String outroTipoDocumento = 
								((txt_descricao_outro_tipo_documento = (EditText) findViewById(R.id.edt_sic_pf_descricao_outro_tipo_documento)).getText() != null
								? txt_descricao_outro_tipo_documento.getText().toString().trim() : "");
						
						spUFDocumento = (Spinner)findViewById(R.id.spn_sic_pf_uf_documento);		
						String ufDocumento = (String) spUFDocumento.getSelectedItem();
						
						String numeroDocumento = 
								((txt_numero_documento = (EditText) findViewById(R.id.edt_sic_pf_numero_documento)).getText().toString().trim());
						
						String email = 
								((txt_email = (EditText) findViewById(R.id.edt_sic_pf_email)).getText().toString().trim());
						
						String endereco = 
								((txt_endereco_fisico = (EditText) findViewById(R.id.edt_sic_pf_endereco_fisico)).getText().toString().trim());
						
						String cidade = 
								((txt_cidade = (EditText) findViewById(R.id.edt_sic_pf_cidade)).getText().toString().trim());
						
						spUFEndereco = (Spinner)findViewById(R.id.spn_sic_pf_uf_endereco);
						String ufEndereco = (String) spUFEndereco.getSelectedItem();
						
						String cep = 
								((txt_cep = (EditText) findViewById(R.id.edt_sic_pf_cep)).getText().toString().trim());
						
						String telefone = 
								(txt_telefone = (EditText) findViewById(R.id.edt_sic_pf_telefone)).getText() != null 
								?	txt_telefone.getText().toString().trim() : "";				       	
				        
				        RadioGroup rgSexo = (RadioGroup)findViewById(R.id.rb_sic_pf_sexo);
				        
						String sexo = "";
				        
				        // With neither radio button checked, sexo stays empty, and mtEnviaEmailSIC
				        // then leaves it out of the request.
				        switch (rgSexo.getCheckedRadioButtonId()) {
							case R.id.rb_dgaseguroapp_male:
								sexo = "Masculino";
								break;
							case R.id.rb_dgaseguroapp_female:
								sexo = "Feminino";
								break;
						}
				        
				        String dataNascimento = 
								(txt_data_nascimento = (EditText) findViewById(R.id.edt_sic_pf_data_nascimento)).getText() != null 
								?	txt_data_nascimento.getText().toString().trim() : "";	
								        
						spEscolaridade = (Spinner)findViewById(R.id.spn_sic_pf_escolaridade);		
						String escolaridade = (String) spEscolaridade.getSelectedItem();
						
						spOcupacaoPrincipal = (Spinner)findViewById(R.id.spn_sic_pf_ocupacao_principal);		
						String ocupacaoPrincipal = (String) spOcupacaoPrincipal.getSelectedItem();
						
						spFormaRecebimentoInformacao = (Spinner)findViewById(R.id.spn_sic_pf_forma_recebimento_informacao);		
						String formaRecebimentoInformacao = (String) spFormaRecebimentoInformacao.getSelectedItem();
						
						String especificacaoInformacaoRequerida = 
								((txt_especificacao_informacao_requerida = (EditText) findViewById(R.id.edt_sic_pf_especificacao_informacao_requerida)).getText().toString().trim());
						
						// Send the form in the background
						EnviaEmailTask enviaEmailTask = new EnviaEmailTask();
						
						// The order of these seventeen values is a contract: doInBackground
						// forwards them by index and mtEnviaEmailSIC reads each index as a
						// specific parameter, so adding or moving one means changing all three
						// places.
						enviaEmailTask.execute(
								nomeCompleto,
								tipoDocumento,
								outroTipoDocumento,
								ufDocumento,
								numeroDocumento,
								email,
								endereco,
								cidade,
								ufEndereco,
								cep,
								telefone,
								sexo,
								dataNascimento,
								escolaridade,
								ocupacaoPrincipal,
								formaRecebimentoInformacao,
								especificacaoInformacaoRequerida
						);
					}
					else {
						showToast(getApplicationContext(), R.string.err_sem_conexao_dados, Toast.LENGTH_SHORT);
					}
					
				} else {
					
					// Maps the code from checkValidation to a message string; cases 1 to 9 are
					// exactly the non-zero values checkValidation can return.
					int mensagem = 0; 
					switch (validation) {
						case 1:
							mensagem = R.string.err_campos_obrigatorios;
							break;
						case 2:
							mensagem = R.string.err_campo_obrigatorio_tipo_documento;
							break;
						case 3:
							mensagem = R.string.err_campo_obrigatorio_uf_endereco;
							break;
						case 4:
							mensagem = R.string.err_campo_obrigatorio_forma_recebimento;
							break;
						case 5:
							mensagem = R.string.err_campo_obrigatorio_outro_documento;
							break;
						case 6:
							mensagem = R.string.err_data_nascimento_maior_data_atual;
							break;
						case 7:
							mensagem = R.string.err_tipo_documento_rg_sem_uf;
							break;
						case 8:
							mensagem = R.string.err_cpf_invalido;
							break;
						case 9:
							mensagem = R.string.err_email_invalido;
							break;
					}
					
					showToast(getApplicationContext(), mensagem, Toast.LENGTH_SHORT);
				}
			
			} catch (Exception e) {
				
				e.printStackTrace();
				showToast(getApplicationContext(), R.string.err_erro_servico, Toast.LENGTH_SHORT);
			}
			
		}
		
	}
	
		/**
		 * Runs the post off the UI thread: onPreExecute shows a blocking progress dialog,
		 * doInBackground calls mtEnviaEmailSIC, and onPostExecute closes the dialog and shows the
		 * returned text.
		 */
		private class EnviaEmailTask extends AsyncTask<String, Void, Object> 
		{
			/**
			 * Non-cancelable progress dialog owned by the task and bound to this activity.
			 */
			private final ProgressDialog dialog = new ProgressDialog(
					SicFormPedidoAcessoInformacaoPessoaFisica.this);
	
			@Override
			protected void onPreExecute() {
				// NOTE: You can call UI Element here.
				
				if (toast != null) {
					// Clears a pending toast so it does not remain over the progress dialog.
					toast.cancel();
				}

				this.dialog.setMessage(getString(R.string.lbl_enviando_email));
				this.dialog.setCancelable(false);
				this.dialog.show();
			}
	
			// Call after onPreExecute method
			@Override
			protected Object doInBackground(final String... args) {
								
				// Expects exactly seventeen arguments; fewer would throw
				// ArrayIndexOutOfBoundsException at the first missing index.
				return mtEnviaEmailSIC(
						args[0],
						args[1],
						args[2],
						args[3],
						args[4],
						args[5],
						args[6],
						args[7],
						args[8],
						args[9],
						args[10],
						args[11],
						args[12],
						args[13],
						args[14],
						args[15],
						args[16]
				);
			}
	
			@Override
			protected void onPostExecute(final Object result) {
				
				// Dismissed only while showing, so a dialog already closed is left alone.
				if (this.dialog.isShowing()) {
					this.dialog.dismiss();
				}
				
				String retorno = result.toString();
				
				AlertDialog.Builder alertDialog = new AlertDialog.Builder(SicFormPedidoAcessoInformacaoPessoaFisica.this);
				alertDialog.setTitle("SIC - Formulário Pessoa Física");
				alertDialog.setIcon(R.drawable.ic_action_info);
				
				// The error texts built in mtEnviaEmailSIC, SICCE00 to SICCE03, all contain SICCE,
				// so for them OK just closes the dialog; any other text, such as the server's
				// retorno value, goes to the else branch, where OK leaves the form.
				if (retorno.trim().contains("SICCE")) {
					
					alertDialog.setMessage(R.string.lbl_email_enviado_com_sucesso);				
					alertDialog.setMessage(result.toString());				
					alertDialog.setPositiveButton("Ok",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									
									
								}
							});
					
					
				} else {
					
					alertDialog.setMessage(result.toString());
					alertDialog.setPositiveButton("Ok",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									
									// OK here opens the main menu only while a connection exists;
									// otherwise it shows the no-connection toast and stays on the
									// form.
									if (!Utils.isConnected(getApplicationContext())) {
										showToast(getApplicationContext(), R.string.err_sem_conexao_dados, Toast.LENGTH_SHORT);
									} else {
										
										// Form sent: return to the main menu
										Intent it = new Intent(SicFormPedidoAcessoInformacaoPessoaFisica.this, MenuPrincipalActivity.class);
										startActivity(it);
									}
									
								}
							});
				}
					
				alertDialog.show();
			}
	
			@Override
			protected void onCancelled() {
			}
		}
	
	/**
	 * Static and touches no views, so it runs on the task's background thread. It returns the
	 * SICCE03 text if building the parameters throws, the SICCE01 text if the post throws, SICCE00
	 * plus the erro value when the JSON reply has that key, the retorno value otherwise, and the
	 * SICCE02 text when the reply is not JSON or lacks retorno.
	 */
	public static Object mtEnviaEmailSIC(final String... args) {
        
		String retorno = null;
		String mensagem;
		
	    try {
            
			// Name and value pairs in insertion order; optional values are added only when they
			// carry content.
			List<Parametros> parametros = new ArrayList<Parametros>();
			
			parametros.add(new Parametros("nome", args[0]));
			parametros.add(new Parametros("tipo_documento", args[1]));
			
			
			// The other-document description is sent only when not blank.
			if (args[2] != null && !args[2].trim().equalsIgnoreCase("")) {
			    parametros.add(new Parametros("tipo_documento_outro", args[2]));
			}
			
			// The document state is always sent: the chosen state, or a single space when null or
			// still on the - Selecione - placeholder.
			if (args[3] != null && !args[3].trim().equalsIgnoreCase("- Selecione -")) {
			    parametros.add(new Parametros("uf", args[3]));
			} else {				
			    parametros.add(new Parametros("uf", " "));
			}
			
			parametros.add(new Parametros("numero_documento", args[4]));
			parametros.add(new Parametros("email", args[5]));
			parametros.add(new Parametros("endereco", args[6]));
			parametros.add(new Parametros("cidade", args[7]));
			// The address state from args[8] goes out under the key estado, separate from the
			// document state's key uf.
			parametros.add(new Parametros("estado", args[8]));
			parametros.add(new Parametros("cep", args[9]));
			
			if (args[10] != null && !args[10].trim().equalsIgnoreCase("")) {
			    parametros.add(new Parametros("telefone", args[10]));
			}
			
			if (args[11] != null && !args[11].trim().equalsIgnoreCase("")) {
			    parametros.add(new Parametros("sexo", args[11]));
			}
			
			if (args[12] != null && !args[12].trim().equalsIgnoreCase("")) {
			    parametros.add(new Parametros("data_nascimento", args[12]));
			}
			
			// The - Nenhum - entry counts as no choice for schooling and occupation; a user who
			// keeps it on both sends neither key.
			if (args[13] != null && !args[13].trim().equalsIgnoreCase("- Nenhum -")) {
			    parametros.add(new Parametros("escolaridade", args[13]));
			}
			
			if (args[14] != null && !args[14].trim().equalsIgnoreCase("- Nenhum -")) {
			    parametros.add(new Parametros("ocupacao_principal", args[14]));
			}
			
			parametros.add(new Parametros("forma_preferencial_recebimento_informacao", args[15]));
			parametros.add(new Parametros("especificacao_informacao_requerida", args[16]));
			
			// Preset so that a failed post returns this text; it is cleared only after both the
			// post and the unescape finish.
			mensagem = "Ocorreu um erro no envio do formulário (SICCE01). Verificar conexão com a Internet.";
			
			try {
				// The constant starts with https, so the HTTPS helper is the branch taken; a URI
				// with the http scheme would switch to recuperaHTTPPost.
				retorno = BASE_URI.matches("^(https)://.*$")?
						Http.recuperaHTTPSPost(BASE_URI, parametros):
							Http.recuperaHTTPPost(BASE_URI, parametros);
							
				// Decodes HTML entities in the reply before it is parsed as JSON, for example
				// &amp; becomes &.
				retorno = StringEscapeUtils.unescapeHtml3(retorno);
				mensagem = null;
					
			} catch (Exception e) {
			}
			
			if (retorno == null) {
				return mensagem;
			}
			
			// From here the default outcome is the SICCE02 text, replaced only if the reply
			// parses.
			mensagem = "Ocorreu um erro no envio do formulário (SICCE02). Verificar conexão com a Internet.";
			
		} catch (Exception e) {
    	    return "Ocorreu um erro no envio do formulário (SICCE03). Verificar conexão com a Internet.";
    	}
	    
	    // an unreadable reply keeps the SICCE02 message
	    try {
			JSONObject json = new JSONObject(retorno);
			
			if (json.has("erro")) {
			    // Server error text gets the SICCE00 prefix, so onPostExecute treats it like the
			    // locally built error texts.
			    mensagem = new StringBuilder(50).append("SICCE00 ").append(json.getString("erro")).toString();
			} else {
			    // On success the server's retorno value becomes the message; if the key is absent,
			    // getString throws and the SICCE02 text remains.
			    mensagem = json.getString("retorno");
			}
	    } catch (Exception e) {
	    }
	    
	    return mensagem;
    	
    }
	
	@Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) 
    {
    	getMenuInflater().inflate(R.menu.menu, menu);
    	return true;
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) 
    {
    	// Every branch returns true, including the fallback to super.
    	if (item.getItemId() == R.id.info) 
    	{
    		Intent it = new Intent(SicFormPedidoAcessoInformacaoPessoaFisica.this, InfoActivity.class);
    		it.putExtra("extra_tipo_info", TIPO_INFO);
    		startActivity(it);
    		
    	} else if (item.getItemId() == R.id.home) 
    	{
    		Intent it = new Intent(SicFormPedidoAcessoInformacaoPessoaFisica.this, MenuPrincipalActivity.class);
    		// With CLEAR_TOP, an existing main menu instance in the task has the activities above
    		// it closed instead of a new copy being stacked on top.
    		it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(it);
    		
    	} else if (item.getItemId() == R.id.star) 
    	{
    		// Opens EvdalinDialogFragment with style 0 and theme 0.
    		showDialog(0,0);
    		
    	} else {
    		super.onOptionsItemSelected(item);
    	}
    	
        return true;
    }
    
    @Override
    public void onConfigurationChanged(Configuration newConfig) 
    {
      super.onConfigurationChanged(newConfig);
    }
    
    /**
     * Shows the fragment through the support fragment manager under the tag dialog.
     */
    void showDialog(final int style, final int theme) {
	    DialogFragment newFragment = EvdalinDialogFragment.newInstance(style, theme);
	    newFragment.show(getSupportFragmentManager(), "dialog");
	}
    
    /**
     * Cancels the previous toast before creating the new one, then centres it on screen; the
     * static field makes this shared with the sending task.
     */
    public static void showToast(Context context, int stringId, int duration) {
	    if (toast != null) {
	    	toast.cancel();
	    }
	    
	    toast = Toast.makeText(context, stringId, duration);
	    toast.setGravity(Gravity.CENTER, 0, 0);
	    toast.show();
	    
	}

	@Override
	protected void onResume() {
		super.onResume();		
	}
}
