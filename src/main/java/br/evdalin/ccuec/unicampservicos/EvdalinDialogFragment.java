/*
 * Builds the star-item dialog that shows the app image under the app name: the factory stores
 * style and theme in the arguments, onCreate applies them, and onCreateView fills the view.
 */
package br.evdalin.ccuec.unicampservicos;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import br.evdalin.ccuec.unicampservicos.databinding.ImagemBinding;

/**
 * The dialog of every screen's star item: the app's image, titled with the app's name. Its two
 * arguments are the DialogFragment style and theme (0 and 0 give the defaults).
 */
public class EvdalinDialogFragment extends DialogFragment {

    public static EvdalinDialogFragment newInstance(int style, int theme) {
        EvdalinDialogFragment fragment = new EvdalinDialogFragment();
        // Style and theme go in the arguments Bundle so they survive the fragment being recreated,
        // when this factory is not called again.
        Bundle args = new Bundle();
        args.putInt("style", style);
        args.putInt("theme", theme);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is built, hence it runs here;
        // requireArguments throws if the fragment was not made through newInstance.
        setStyle(requireArguments().getInt("style"), requireArguments().getInt("theme"));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ImagemBinding binding = ImagemBinding.inflate(inflater, container, false);
        binding.imgAndroid.setImageResource(R.drawable.evdalin);
        // getDialog is null when the fragment is shown embedded rather than as a dialog, and the
        // title is then skipped.
        if (getDialog() != null) {
            getDialog().setTitle(R.string.app_name);
        }
        return binding.getRoot();
    }
}
