/*
 * Collects a form of organisational, personal, address and date data, checks it, and asks a remote
 * service for a PDF built from it. The PDF is saved to the device's download folder and then
 * opened in a viewer. onCreate binds each input and attaches validators that run on every edit. It
 * also turns the three date fields into date-picker triggers that share one Calendar. Tapping the
 * generate button runs checkValidation, reads and URL-encodes every field, checks connectivity and
 * hands the query string to mtGeraPdf, which starts DownloadFileFromURL. That task streams the
 * response to a file on a worker thread, shows percent progress in a dialog, and on completion
 * either opens the file or shows an error toast through the shared showToast.
 */
package br.evdalin.ccuec.unicampservicos.activity.dga;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import br.evdalin.ccuec.unicampservicos.R;
import br.evdalin.ccuec.unicampservicos.EvdalinDialogFragment;
import br.evdalin.ccuec.unicampservicos.activity.comum.InfoActivity;
import br.evdalin.ccuec.unicampservicos.activity.menu.MenuPrincipalActivity;
import br.evdalin.ccuec.unicampservicos.util.Utils;
import br.evdalin.ccuec.unicampservicos.util.Validation;

import java.io.BufferedInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Activity that is also the click listener of the generate button. The field references below are
 * filled in onCreate and must be set before onClick or checkValidation run, or those methods would
 * dereference null.
 */
public class DgaFormSeguroAcidentesPessoaisD extends AppCompatActivity implements View.OnClickListener {

	/**
	 * Endpoint that returns the generated PDF. mtGeraPdf sends the whole form as a query string
	 * appended to it.
	 */
	private static final String URL_DGA_D = "https://www.dga.evdalin.br/Html/Servicos/Formularios/seguros/formViagemInter/seginter_geraPdf.php";
	/**
	 * Target folder for the downloaded file. It ends in a slash because doInBackground and
	 * onPostExecute append the bare file name directly to it.
	 */
	private final String dir_download = Environment.getExternalStorageDirectory().toString() + "/download/";
	/**
	 * String resource id passed to InfoActivity under the "extra_tipo_info" extra when the info
	 * menu item is chosen.
	 */
	private static final int TIPO_INFO = R.string.lbl_info_aplicacao;
	/**
	 * A single Calendar shared by the three date pickers. Each picker opens at this date and each
	 * choice overwrites it, so after a start date is picked the end-date picker opens on that same
	 * day.
	 */
	Calendar myCalendar = Calendar.getInstance();

	/**
	 * Form inputs bound in onCreate. Every one except txt_cc, txt_celular_voucher and
	 * txt_complemento is checked by checkValidation, so those three may be left empty.
	 */
	EditText txt_unidade_orgao;
	EditText txt_telefone;
	EditText txt_email_responsavel_contratacao;
	EditText txt_origem;
	EditText txt_destino;
	EditText txt_data_inicio_cobertura;
	EditText txt_data_fim_cobertura;
	EditText txt_justificativa;
	EditText txt_nome_completo;
	EditText txt_email_voucher;
	EditText txt_cc;
	EditText txt_celular_voucher;
	EditText txt_cpf;
	EditText txt_data_nascimento;
	EditText txt_endereco_residencial;
	EditText txt_numeroo;
	EditText txt_cep;
	EditText txt_complemento;
	EditText txt_bairro;
	EditText txt_cidade;
	EditText txt_nome;
	EditText txt_telefone_ocorrencia;

	/**
	 * Static, so it is shared by every instance of this activity. showToast and onPreExecute
	 * cancel it, so at most one message from this screen is on screen at a time.
	 */
	private static Toast toast;

	@Override
	protected void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById below, otherwise each lookup returns
		// null.
		setContentView(R.layout.dgasegurod);

		// The generate button routes to this activity's onClick, which filters on the button id.
		View dgasegurod_btn_gerar_pdf = findViewById(R.id.dgasegurod_btn_gerar_pdf);
		dgasegurod_btn_gerar_pdf.setOnClickListener(this);

		this.txt_unidade_orgao = (EditText) findViewById(R.id.edt_dgsegurod_unidade_orgao);
		// Each watcher re-runs its field's validator after every edit, so the field's state
		// follows the text as it is typed. The boolean result is ignored here; only
		// checkValidation acts on it.
		this.txt_unidade_orgao.addTextChangedListener (new TextWatcher() {
			@Override
			public void afterTextChanged (Editable s) {
				Validation.hasText(txt_unidade_orgao);
			}
			@Override
			public void beforeTextChanged (CharSequence s, int start, int count, int after) {

			}
			@Override
			public void onTextChanged (CharSequence s, int start, int before, int count) {

			}
		});

		this.txt_telefone = (EditText) findViewById(R.id.edt_dgsegurod_telefone);
		this.txt_telefone.addTextChangedListener (new TextWatcher() {
			@Override
			public void afterTextChanged (Editable s) {
				Validation.hasText(txt_telefone);
			}
			@Override
			public void beforeTextChanged (CharSequence s, int start, int count, int after) {

			}
			@Override
			public void onTextChanged (CharSequence s, int start, int before, int count) {

			}
		});

		this.txt_email_responsavel_contratacao = (EditText) findViewById(R.id.edt_dgsegurod_email_responsavel_contratacao);
		this.txt_email_responsavel_contratacao.addTextChangedListener (new TextWatcher() {
			@Override
			public void afterTextChanged (Editable s) {
				Validation.isEmailAddress(txt_email_responsavel_contratacao, true);
			}
			@Override
			public void beforeTextChanged (CharSequence s, int start, int count, int after) {

			}
			@Override
			public void onTextChanged (CharSequence s, int start, int before, int count) {

			}
		});

		this.txt_origem = (EditText) findViewById(R.id.edt_dgsegurod_origem);
		this.txt_origem.addTextChangedListener (new TextWatcher() {
			@Override
			public void afterTextChanged (Editable s) {
				Validation.hasText(txt_origem);
			}
			@Override
			public void beforeTextChanged (CharSequence s, int start, int count, int after) {

			}
			@Override
			public void onTextChanged (CharSequence s, int start, int before, int count) {

			}
		});

		this.txt_destino = (EditText) findViewById(R.id.edt_dgsegurod_destino);
		this.txt_destino.addTextChangedListener (new TextWatcher() {
			@Override
			public void afterTextChanged (Editable s) {
				Validation.hasText(txt_destino);
			}
			@Override
			public void beforeTextChanged (CharSequence s, int start, int count, int after) {

			}
			@Override
			public void onTextChanged (CharSequence s, int start, int before, int count) {

			}
		});

		this.txt_data_inicio_cobertura = (EditText) findViewById(R.id.edt_dgsegurod_data_inicio_cobertura);
		this.txt_data_inicio_cobertura.addTextChangedListener (new TextWatcher() {
			@Override
			public void afterTextChanged (Editable s) {
				Validation.isData(txt_data_inicio_cobertura, true);
			}
			@Override
			public void beforeTextChanged (CharSequence s, int start, int count, int after) {

			}
			@Override
			public void onTextChanged (CharSequence s, int start, int before, int count) {

			}
		});
		// The date is never typed. Tapping opens a picker seeded from myCalendar, and date_inicio
		// writes the chosen day back into this field.
		this.txt_data_inicio_cobertura.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				new DatePickerDialog(DgaFormSeguroAcidentesPessoaisD.this, date_inicio, myCalendar
						.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
						myCalendar.get(Calendar.DAY_OF_MONTH)).show();
			}
		});
		// Without focus the keyboard does not open, so the click listener is the only way to
		// change the text. The text is then set only through updateLabel's dd/MM/yyyy format.
		this.txt_data_inicio_cobertura.setFocusable(false);


		this.txt_data_fim_cobertura = (EditText) findViewById(R.id.edt_dgsegurod_data_fim_cobertura);
		this.txt_data_fim_cobertura.addTextChangedListener (new TextWatcher() {
			@Override
			public void afterTextChanged (Editable s) {
				Validation.isData(txt_data_fim_cobertura, true);
			}
			@Override
			public void beforeTextChanged (CharSequence s, int start, int count, int after) {

			}
			@Override
			public void onTextChanged (CharSequence s, int start, int before, int count) {

			}
		});
		// Same picker flow as the start date, but date_fim writes the result into the end-date
		// field.
		this.txt_data_fim_cobertura.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				new DatePickerDialog(DgaFormSeguroAcidentesPessoaisD.this, date_fim, myCalendar
						.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
						myCalendar.get(Calendar.DAY_OF_MONTH)).show();
			}
		});
		this.txt_data_fim_cobertura.setFocusable(false);


		this.txt_justificativa = (EditText) findViewById(R.id.edt_dgsegurod_justificativa);
		this.txt_justificativa.addTextChangedListener (new TextWatcher() {
			@Override
			public void afterTextChanged (Editable s) {
				Validation.hasText(txt_justificativa);
			}
			@Override
			public void beforeTextChanged (CharSequence s, int start, int count, int after) {

			}
			@Override
			public void onTextChanged (CharSequence s, int start, int before, int count) {

			}
		});

		this.txt_nome_completo = (EditText) findViewById(R.id.edt_dgsegurod_nome_completo);
		this.txt_nome_completo.addTextChangedListener (new TextWatcher() {
			@Override
			public void afterTextChanged (Editable s) {
				Validation.hasText(txt_nome_completo);
			}
			@Override
			public void beforeTextChanged (CharSequence s, int start, int count, int after) {

			}
			@Override
			public void onTextChanged (CharSequence s, int start, int before, int count) {

			}
		});

		this.txt_email_voucher = (EditText) findViewById(R.id.edt_dgsegurod_email_voucher);
		this.txt_email_voucher.addTextChangedListener (new TextWatcher() {
			@Override
			public void afterTextChanged (Editable s) {
				Validation.isEmailAddress(txt_email_voucher, true);
			}
			@Override
			public void beforeTextChanged (CharSequence s, int start, int count, int after) {

			}
			@Override
			public void onTextChanged (CharSequence s, int start, int before, int count) {

			}
		});

		// Read and sent in onClick but given no watcher, and checkValidation does not check them
		// either.
		this.txt_cc = (EditText) findViewById(R.id.edt_dgsegurod_cc);
		this.txt_celular_voucher = (EditText) findViewById(R.id.edt_dgsegurod_celular_voucher);

		this.txt_cpf = (EditText) findViewById(R.id.edt_dgsegurod_cpf);
		this.txt_cpf.addTextChangedListener (new TextWatcher() {
			@Override
			public void afterTextChanged (Editable s) {
				Validation.isCPF(txt_cpf, true);
			}
			@Override
			public void beforeTextChanged (CharSequence s, int start, int count, int after) {

			}
			@Override
			public void onTextChanged (CharSequence s, int start, int before, int count) {

			}
		});

		this.txt_data_nascimento = (EditText) findViewById(R.id.edt_dgsegurod_data_nascimento);
		this.txt_data_nascimento.addTextChangedListener (new TextWatcher() {
			@Override
			public void afterTextChanged (Editable s) {
				Validation.isData(txt_data_nascimento, true);
			}
			@Override
			public void beforeTextChanged (CharSequence s, int start, int count, int after) {

			}
			@Override
			public void onTextChanged (CharSequence s, int start, int before, int count) {

			}
		});
		// The birth date uses the same shared Calendar, so its picker opens on whatever date was
		// last chosen in any of the three pickers.
		this.txt_data_nascimento.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				new DatePickerDialog(DgaFormSeguroAcidentesPessoaisD.this, date_nascimento, myCalendar
						.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
						myCalendar.get(Calendar.DAY_OF_MONTH)).show();
			}
		});
		this.txt_data_nascimento.setFocusable(false);

		this.txt_endereco_residencial = (EditText) findViewById(R.id.edt_dgsegurod_endereco_residencial);
		this.txt_endereco_residencial.addTextChangedListener (new TextWatcher() {
			@Override
			public void afterTextChanged (Editable s) {
				Validation.hasText(txt_endereco_residencial);
			}
			@Override
			public void beforeTextChanged (CharSequence s, int start, int count, int after) {

			}
			@Override
			public void onTextChanged (CharSequence s, int start, int before, int count) {

			}
		});

		this.txt_numeroo = (EditText) findViewById(R.id.edt_dgsegurod_numero);
		this.txt_numeroo.addTextChangedListener (new TextWatcher() {
			@Override
			public void afterTextChanged (Editable s) {
				Validation.hasText(txt_numeroo);
			}
			@Override
			public void beforeTextChanged (CharSequence s, int start, int count, int after) {

			}
			@Override
			public void onTextChanged (CharSequence s, int start, int before, int count) {

			}
		});

		this.txt_cep = (EditText) findViewById(R.id.edt_dgsegurod_cep);
		this.txt_cep.addTextChangedListener (new TextWatcher() {
			@Override
			public void afterTextChanged (Editable s) {
				Validation.hasText(txt_cep);
			}
			@Override
			public void beforeTextChanged (CharSequence s, int start, int count, int after) {

			}
			@Override
			public void onTextChanged (CharSequence s, int start, int before, int count) {

			}
		});

		// txt_complemento, like txt_cc, has no validator and may be sent empty.
		this.txt_complemento = (EditText) findViewById(R.id.edt_dgsegurod_complemento);
		this.txt_bairro = (EditText) findViewById(R.id.edt_dgsegurod_bairro);
		this.txt_bairro.addTextChangedListener (new TextWatcher() {
			@Override
			public void afterTextChanged (Editable s) {
				Validation.hasText(txt_bairro);
			}
			@Override
			public void beforeTextChanged (CharSequence s, int start, int count, int after) {

			}
			@Override
			public void onTextChanged (CharSequence s, int start, int before, int count) {

			}
		});

		this.txt_cidade = (EditText) findViewById(R.id.edt_dgsegurod_cidade);
		this.txt_cidade.addTextChangedListener (new TextWatcher() {
			@Override
			public void afterTextChanged (Editable s) {
				Validation.hasText(txt_cidade);
			}
			@Override
			public void beforeTextChanged (CharSequence s, int start, int count, int after) {

			}
			@Override
			public void onTextChanged (CharSequence s, int start, int before, int count) {

			}
		});

		this.txt_nome = (EditText) findViewById(R.id.edt_dgsegurod_nome);
		this.txt_nome.addTextChangedListener (new TextWatcher() {
			@Override
			public void afterTextChanged (Editable s) {
				Validation.hasText(txt_nome);
			}
			@Override
			public void beforeTextChanged (CharSequence s, int start, int count, int after) {

			}
			@Override
			public void onTextChanged (CharSequence s, int start, int before, int count) {

			}
		});

		this.txt_telefone_ocorrencia = (EditText) findViewById(R.id.edt_dgsegurod_telefone_ocorrencia);
		this.txt_telefone_ocorrencia.addTextChangedListener (new TextWatcher() {
			@Override
			public void afterTextChanged (Editable s) {
				Validation.hasText(txt_telefone_ocorrencia);
			}
			@Override
			public void beforeTextChanged (CharSequence s, int start, int count, int after) {

			}
			@Override
			public void onTextChanged (CharSequence s, int start, int before, int count) {

			}
		});

		// The toolbar becomes the action bar, so the menu from onCreateOptionsMenu appears in it.
		// The title is hidden and the home icon is shown.
		Toolbar toolbar = (Toolbar) findViewById(R.id.my_toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		getSupportActionBar().setDisplayShowCustomEnabled(false);
	}

	@Override
	public void onClick(View v) {
		// Both button ids lead to the same path. checkValidation runs first, so an incomplete form
		// never reaches the network check or the request.
		switch (v.getId()) {
			case R.id.dgasegurod_btn_gerar_pdf:
			case R.id.dgaseguroapp_btn_gerar_pdf:
				try {
					final boolean validation = this.checkValidation();
					if (!validation) {
						showToast(getApplicationContext(), R.string.err_campos_obrigatorios, Toast.LENGTH_SHORT);
						return;
					}
					// Each value starts empty and is replaced by the trimmed text when the field
					// has an Editable, so no value is ever null; a blank field becomes an empty
					// parameter.
					String unidade = "";
					if (txt_unidade_orgao.getText() != null) {
						unidade = txt_unidade_orgao.getText().toString().trim();
					}
					String telefone = "";
					if (txt_telefone.getText() != null) {
						telefone = txt_telefone.getText().toString().trim();
					}
					String email_responsavel_contratacao = "";
					if (txt_email_responsavel_contratacao.getText() != null) {
						email_responsavel_contratacao = txt_email_responsavel_contratacao.getText().toString().trim();
					}
					String origem = "";
					if (txt_origem.getText() != null) {
						origem = txt_origem.getText().toString().trim();
					}
					String destino = "";
					if (txt_destino.getText() != null) {
						destino = txt_destino.getText().toString().trim();
					}
					String data_inicio_cobertura = "";
					if (txt_data_inicio_cobertura.getText() != null) {
						data_inicio_cobertura = txt_data_inicio_cobertura.getText().toString().trim();
					}
					String data_fim_cobertura = "";
					if (txt_data_fim_cobertura.getText() != null) {
						data_fim_cobertura = txt_data_fim_cobertura.getText().toString().trim();
					}
					String justificativa = "";
					if (txt_justificativa.getText() != null) {
						justificativa = txt_justificativa.getText().toString().trim();
					}
					String nome_completo = "";
					if (txt_nome_completo.getText() != null) {
						nome_completo = txt_nome_completo.getText().toString().trim();
					}
					String email_voucher = "";
					if (txt_email_voucher.getText() != null) {
						email_voucher = txt_email_voucher.getText().toString().trim();
					}
					String cc = "";
					if (txt_cc.getText() != null) {
						cc = txt_cc.getText().toString().trim();
					}
					String celular_voucher = "";
					if (txt_celular_voucher.getText() != null) {
						celular_voucher = txt_celular_voucher.getText().toString().trim();
					}
					String sexo = "";
					// Selecting either female radio id sends "f". Any other state, including no
					// selection (id -1), sends "m".
					RadioGroup rb_dgasegurod_sexo = (RadioGroup) this.findViewById(R.id.rb_dgsegurod_sexo);
					int checked_rb = rb_dgasegurod_sexo.getCheckedRadioButtonId();
					if (checked_rb == R.id.rb_dgasegurod_female || checked_rb == R.id.rb_dgaseguroapp_female)
						sexo = "f";
					else
						sexo = "m";
					String cpf = "";
					if (txt_cpf.getText() != null) {
						cpf = txt_cpf.getText().toString().trim();
					}
					String data_nascimento = "";
					if (txt_data_nascimento.getText() != null) {
						data_nascimento = txt_data_nascimento.getText().toString().trim();
					}
					String endereco_residencial = "";
					if (txt_endereco_residencial.getText() != null) {
						endereco_residencial = txt_endereco_residencial.getText().toString().trim();
					}
					String numeroo = "";
					if (txt_numeroo.getText() != null) {
						numeroo = txt_numeroo.getText().toString().trim();
					}
					String cep = "";
					if (txt_cep.getText() != null) {
						cep = txt_cep.getText().toString().trim();
					}
					String complemento = "";
					if (txt_complemento.getText() != null) {
						complemento = txt_complemento.getText().toString().trim();
					}
					String bairro = "";
					if (txt_bairro.getText() != null) {
						bairro = txt_bairro.getText().toString().trim();
					}
					String cidade = "";
					if (txt_cidade.getText() != null) {
						cidade = txt_cidade.getText().toString().trim();
					}
					String nome = "";
					if (txt_nome.getText() != null) {
						nome = txt_nome.getText().toString().trim();
					}
					String telefone_ocorrencia = "";
					if (txt_telefone_ocorrencia.getText() != null) {
						telefone_ocorrencia = txt_telefone_ocorrencia.getText().toString().trim();
					}


					// Connectivity is checked only after the form passes, so the missing-fields
					// message takes priority over the no-connection one.
					if (!Utils.isConnected(getApplicationContext())) {
						showToast(getApplicationContext(), R.string.err_sem_conexao_dados, Toast.LENGTH_SHORT);
						return;
					}

					// Each value is percent-encoded from ISO-8859-1 bytes, so "Maçã" becomes
					// "Ma%E7%E3" and spaces become "+". Parameter names are positional: the
					// coverage start and end dates go out as datanasciment and datanascimen, the
					// justification as viagem, the sex as RadioGroup1 and the birth date as
					// datanascimento. The trailing PDF=pdf is fixed.
					String parameters = String.format("unidade=%s&telefone1=%s&mail1=%s&origem=%s&destino=%s&datanasciment=%s&datanascimen=%s&viagem=%s&nome1=%s&mail2=%s&cc=%s&celular=%s&RadioGroup1=%s&cpf=%s&datanascimento=%s&endereco=%s&numero=%s&cep=%s&complemento=%s&bairro=%s&cidade=%s&nome2=%s&telefone2=%s&PDF=pdf",
							URLEncoder.encode(unidade,"ISO-8859-1"), URLEncoder.encode(telefone,"ISO-8859-1"), URLEncoder.encode(email_responsavel_contratacao,"ISO-8859-1"),
							URLEncoder.encode(origem,"ISO-8859-1"), URLEncoder.encode(destino,"ISO-8859-1"), URLEncoder.encode(data_inicio_cobertura,"ISO-8859-1"), URLEncoder.encode(data_fim_cobertura,"ISO-8859-1"),
							URLEncoder.encode(justificativa,"ISO-8859-1"), URLEncoder.encode(nome_completo,"ISO-8859-1"), URLEncoder.encode(email_voucher,"ISO-8859-1"),
							URLEncoder.encode(cc,"ISO-8859-1"), URLEncoder.encode(celular_voucher,"ISO-8859-1"), URLEncoder.encode(sexo,"ISO-8859-1"),
							URLEncoder.encode(cpf,"ISO-8859-1"), URLEncoder.encode(data_nascimento,"ISO-8859-1"), URLEncoder.encode(endereco_residencial,"ISO-8859-1"), URLEncoder.encode(numeroo,"ISO-8859-1"),
							URLEncoder.encode(cep,"ISO-8859-1"), URLEncoder.encode(complemento,"ISO-8859-1"), URLEncoder.encode(bairro,"ISO-8859-1"), URLEncoder.encode(cidade,"ISO-8859-1"),
							URLEncoder.encode(nome,"ISO-8859-1"), URLEncoder.encode(telefone_ocorrencia,"ISO-8859-1"));

					// Reached only when every check passed. The download runs asynchronously, so
					// this call returns at once.
					mtGeraPdf(parameters);
				} catch (Exception e) {
					e.printStackTrace();
					showToast(getApplicationContext(), R.string.err_erro_servico, Toast.LENGTH_SHORT);
				}
				break;
		}
	}

	/**
	 * Requests the PDF with the encoded parameters. Only the file name "seginter_d.pdf" is kept,
	 * and the file is saved under dir_download.
	 */
	protected void mtGeraPdf (String parameters) throws Exception {
		// Arguments are positional for doInBackground: index 0 is the endpoint, 1 the file name, 2
		// the encoded parameters and 3 the method. With "GET", the parameters are appended to the
		// URL after "?".
		new DownloadFileFromURL().execute(URL_DGA_D, "seginter_d.pdf", parameters, "GET");
	}

	/**
	 * Writes myCalendar as dd/MM/yyyy into the field chosen by the code: 1 is the coverage start,
	 * 2 the end and 3 the birth date. Any other value changes nothing.
	 */
	private void updateLabel (int field) {
		String myFormat = "dd/MM/yyyy";
		// Locale.US keeps the digits ASCII whatever the device locale is.
		SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
		if (field == 1) {
			txt_data_inicio_cobertura.setText(sdf.format(myCalendar.getTime()));
		} else if (field == 2) {
			txt_data_fim_cobertura.setText(sdf.format(myCalendar.getTime()));
		} else if (field == 3) {
			txt_data_nascimento.setText(sdf.format(myCalendar.getTime()));
		}

	}

	/**
	 * The picker's month is zero-based like Calendar's, so it is stored as is. Choosing day 5 of
	 * the third month sets MONTH to 2, and updateLabel prints 05/03 followed by the year.
	 */
	DatePickerDialog.OnDateSetListener date_inicio = new DatePickerDialog.OnDateSetListener() {

		@Override
		public void onDateSet(DatePicker view, int year, int monthOfYear,
							  int dayOfMonth) {
			myCalendar.set(Calendar.YEAR, year);
			myCalendar.set(Calendar.MONTH, monthOfYear);
			myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
			updateLabel(1);
		}

	};

	/**
	 * Same as date_inicio but targets the end-of-coverage field through code 2.
	 */
	DatePickerDialog.OnDateSetListener date_fim = new DatePickerDialog.OnDateSetListener() {

		@Override
		public void onDateSet(DatePicker view, int year, int monthOfYear,
							  int dayOfMonth) {
			myCalendar.set(Calendar.YEAR, year);
			myCalendar.set(Calendar.MONTH, monthOfYear);
			myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
			updateLabel(2);
		}

	};


	/**
	 * Code 3 routes the shared Calendar's value to the birth-date field.
	 */
	DatePickerDialog.OnDateSetListener date_nascimento = new DatePickerDialog.OnDateSetListener() {

		@Override
		public void onDateSet(DatePicker view, int year, int monthOfYear,
							  int dayOfMonth) {
			myCalendar.set(Calendar.YEAR, year);
			myCalendar.set(Calendar.MONTH, monthOfYear);
			myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
			updateLabel(3);
		}

	};

	@Override
	protected void onSaveInstanceState (Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onResume() {
		super.onResume();

	}
	@Override
	public boolean onCreateOptionsMenu (Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu, menu);
		return true;
	}

	/**
	 * Every branch returns true, so the item counts as handled even when it is passed to super.
	 * For home, CLEAR_TOP closes the screens above the main menu, including this one, if the main
	 * menu is already in the task.
	 */
	@Override
	public boolean onOptionsItemSelected (MenuItem item) {
		if (item.getItemId() == R.id.info) {
			Intent intent = new Intent(this, InfoActivity.class);
			intent.putExtra("extra_tipo_info", TIPO_INFO);
			startActivity(intent);
		} else if (item.getItemId() == R.id.home) {
			Intent intent = new Intent(this, MenuPrincipalActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
		} else if (item.getItemId() == R.id.star) {
			// Shows the dialog fragment with style and theme both 0.
			this.showDialog(0, 0);
		} else {
			super.onOptionsItemSelected(item);
		}

		return true;
	}

	@Override
	public void onConfigurationChanged (Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	/**
	 * A failure is folded into ret rather than returned early, so every validator runs on each tap
	 * and each field's state is refreshed in one pass.
	 */
	protected boolean checkValidation () {
		boolean ret = true;
		if (!Validation.hasText(txt_unidade_orgao)) ret = false;
		if (!Validation.hasText(txt_telefone)) ret = false;
		if (!Validation.isEmailAddress(txt_email_responsavel_contratacao, true)) ret = false;
		if (!Validation.hasText(txt_origem)) ret = false;
		if (!Validation.hasText(txt_destino)) ret = false;
		if (!Validation.isData(txt_data_inicio_cobertura, true)) ret = false;
		if (!Validation.isData(txt_data_fim_cobertura, true)) ret = false;
		if (!Validation.hasText(txt_justificativa)) ret = false;
		if (!Validation.hasText(txt_nome_completo)) ret = false;
		if (!Validation.isEmailAddress(txt_email_voucher, true)) ret = false;
		if (!Validation.isCPF(txt_cpf, true)) ret = false;
		if (!Validation.isData(txt_data_nascimento, true)) ret = false;
		if (!Validation.hasText(txt_endereco_residencial)) ret = false;
		if (!Validation.hasText(txt_numeroo)) ret = false;
		if (!Validation.hasText(txt_cep)) ret = false;
		if (!Validation.hasText(txt_bairro)) ret = false;
		if (!Validation.hasText(txt_cidade)) ret = false;
		if (!Validation.hasText(txt_nome)) ret = false;
		if (!Validation.hasText(txt_telefone_ocorrencia)) ret = false;

		return ret;
	}

	/**
	 * Builds the dialog fragment through its factory and shows it with the support fragment
	 * manager under the tag "dialog".
	 */
	void showDialog (int style, int theme) {
		EvdalinDialogFragment newFragment = EvdalinDialogFragment.newInstance(style, theme);
		newFragment.show(getSupportFragmentManager(), "dialog");
	}

	/**
	 * Background download. onPreExecute and onPostExecute run on the UI thread, doInBackground
	 * runs on a worker, and onProgressUpdate carries percentages between them.
	 */
	class DownloadFileFromURL extends AsyncTask<String, String, String> {
		/**
		 * Created when the task object is built in mtGeraPdf, with the activity as context. The
		 * same dialog is shown, updated and dismissed across the task's callbacks.
		 */
		private final ProgressDialog dialog = new ProgressDialog(DgaFormSeguroAcidentesPessoaisD.this);

		/**
		 * Before starting background thread Show Progress Bar Dialog
		 * */
		@Override
		protected void onPreExecute() {
			// Cancels any toast left from a previous attempt so it does not overlap the progress
			// dialog.
			if (toast != null)
				toast.cancel();
			dialog.setMessage(getString(R.string.lbl_msg_baixando_circular));
			dialog.setCanceledOnTouchOutside(false);
			dialog.setIndeterminate(false);
			// The bar runs from 0 to 100 because doInBackground publishes whole percentages.
			dialog.setMax(100);
			dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			// The back key can close the dialog, but a touch outside it cannot.
			dialog.setCancelable(true);
			dialog.show();
		}

		/**
		 * Downloading file in background thread
		 * */
		@Override
		protected String doInBackground(String... f_url) {
			// Result contract with onPostExecute: the file name on success, "error_not_found" for
			// FileNotFoundException, and an empty string for any other exception.
			String isError = "";
			int count;
			try {
				File f = new File(f_url[1]);
				String name=  f.getName();
				File folder = new File(dir_download);
				// Creates the download folder and any missing parents on first use.
				if (!folder.exists())
					folder.mkdirs();

				String url = f_url[0];

				// Only "GET" adds the parameters to the URL. For "POST" they are written to the
				// request body below instead.
				if (f_url[3].equals("GET"))
					url = url + "?" + f_url[2];

				URL u_url = new URL(url);
				HttpURLConnection c = (HttpURLConnection) u_url.openConnection();

				// POST sends the same encoded string as a form body, with its byte length as
				// Content-Length.
				if (f_url[3].equals("POST")) {
					c.setRequestMethod("POST");
					c.setRequestProperty("charset", "iso-8859-1");
					c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
					c.setRequestProperty("Content-Length", ""+ Integer.toString(f_url[2].getBytes().length));

					c.setUseCaches( false );
					c.setDoInput(true);
					c.setDoOutput(true);

					//Send request
					DataOutputStream wr = new DataOutputStream( c.getOutputStream());
					wr.writeBytes(f_url[2]);
					wr.flush();
					wr.close();
				}

				// Declared size from the response header, used as the denominator for progress.
				int lenghtOfFile = c.getContentLength();

				// download the file
				InputStream input = new BufferedInputStream(c.getInputStream(), 8192);

				// Output stream
				OutputStream output = new FileOutputStream(dir_download + f.getName());

				// Reads in 1024-byte chunks from a stream with an 8192-byte buffer.
				byte data[] = new byte[1024];

				long total = 0;

				// Percent is total*100/lenghtOfFile in long arithmetic, then cast to int. After
				// 512 of 2048 bytes it publishes "25", and onProgressUpdate parses the text back
				// to a number.
				while ((count = input.read(data)) != -1) {
					total += count;
					// publishing the progress....
					// After this onProgressUpdate will be called
					publishProgress(""+(int)((total*100)/lenghtOfFile));

					// writing data to file
					output.write(data, 0, count);
				}

				// flushing output
				output.flush();

				// closing streams
				output.close();
				input.close();
				// Set only after both streams close without error, so a download that stops
				// partway never reports a file name.
				isError = name;
			} catch (FileNotFoundException e) {
				Log.e("Error: ", String.valueOf(e.getMessage()));
				isError = "error_not_found";
			} catch (Exception e) {
				// Any other failure leaves isError empty, which onPostExecute turns into the
				// download-error toast.
				Log.e("Error: ", String.valueOf(e.getMessage()));
			}
			return isError;
		}

		/**
		 * Updating progress bar
		 * */
		protected void onProgressUpdate(String... progress) {
			// setting progress percentage
			dialog.setProgress(Integer.parseInt(progress[0]));
		}

		/**
		 * After completing background task Dismiss the progress dialog
		 * **/
		@Override
		protected void onPostExecute (final String message) {
			// Dismissed first so the viewer or error toast does not appear behind it. The check
			// skips a dialog already closed with the back key.
			if (dialog.isShowing()) {
				dialog.dismiss();
			}
			try {
				// A non-blank message other than "error_not_found" is taken as the saved file's
				// name and opened from the download folder.
				if (message != null && !message.trim().equals("") && !message.trim().equals("error_not_found")) {
					final String path = dir_download + message;
					Intent intent = new Intent();
					intent.setAction(Intent.ACTION_VIEW);
					File file = new File(path);

					MimeTypeMap map = MimeTypeMap.getSingleton();
					// The extension is everything after the first dot. "seginter_d.pdf" gives
					// "pdf", which the MIME map turns into the type the view intent carries.
					String extension = file.getName().substring(file.getName().indexOf(".") + 1);
					String type = map.getMimeTypeFromExtension(extension);

					intent.setDataAndType(Uri.fromFile(file), type);
					// Any failure building or starting the view intent, such as no app for the
					// type, goes to the catch below and shows the open-file error toast.
					startActivity(intent);
				} else if (message != null && !message.trim().equals("") && message.trim().equals("error_not_found")) {
					// Reached only for exactly "error_not_found". Null or blank messages fall
					// through to the generic download-error toast.
					showToast(getApplicationContext(), R.string.err_arquivo_nao_encontrado, Toast.LENGTH_LONG);
				} else {
					showToast(getApplicationContext(), R.string.err_download_arquivo, Toast.LENGTH_LONG);
				}
			} catch (Exception e) {
				showToast(getApplicationContext(), R.string.err_abrir_arquivo, Toast.LENGTH_LONG);
				e.printStackTrace(System.out);
			}

		}

	}

	/**
	 * Static helper used for every message on this screen. Cancelling the previous toast before
	 * making the next means a new message replaces the old one instead of queuing behind it. The
	 * toast is centred both ways.
	 */
	public static void showToast (Context ctx, int msg, int duration) {
		if (toast != null) {
			toast.cancel();
		}
		toast = Toast.makeText(ctx, msg, duration);
		toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL, 0, 0);
		toast.show();
	}
}
