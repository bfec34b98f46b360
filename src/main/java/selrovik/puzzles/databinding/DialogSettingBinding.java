/*
 * Gives typed access to the dialog_setting layout: a background FrameLayout, three ImageButtons
 * and a TextView under a ConstraintLayout root. Both inflate overloads end in bind. bind looks up
 * five ids one after another and returns a holder only if every view is present. Otherwise it
 * throws a NullPointerException naming the first missing view. The fields are final, so each
 * holder stays bound to the views found at that time.
 */
package selrovik.puzzles.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import selrovik.puzzles.R;

public final class DialogSettingBinding implements ViewBinding {
    public final FrameLayout blockBgSetting;
    public final ImageButton btnClose;
    public final ImageButton btnMusicDialog;
    public final ImageButton btnSoundDialog;
    public final TextView textSettings;
    private final ConstraintLayout rootView;

    private DialogSettingBinding(ConstraintLayout rootView, FrameLayout blockBgSetting, ImageButton btnClose, ImageButton btnMusicDialog, ImageButton btnSoundDialog, TextView textSettings) {
        this.rootView = rootView;
        this.blockBgSetting = blockBgSetting;
        this.btnClose = btnClose;
        this.btnMusicDialog = btnMusicDialog;
        this.btnSoundDialog = btnSoundDialog;
        this.textSettings = textSettings;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and never attaches; the caller is responsible for placing the
     * returned root.
     */
    public static DialogSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it.
     */
    public static DialogSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that root is the layout itself; parent only provides layout
        // parameters here.
        View root = inflater.inflate(R.layout.dialog_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogSettingBinding bind(View rootView) {
        // Lookups run block_bg_setting, btn_close, btn_music_dialog, btn_sound_dialog,
        // text_settings, and id always holds the current one. For example, with btn_close present
        // and btn_music_dialog absent, the message names btn_music_dialog.
        int id = R.id.block_bg_setting;
        FrameLayout blockBgSetting = rootView.findViewById(R.id.block_bg_setting);
        if (blockBgSetting != null) {
            id = R.id.btn_close;
            ImageButton btnClose = rootView.findViewById(R.id.btn_close);
            if (btnClose != null) {
                id = R.id.btn_music_dialog;
                ImageButton btnMusicDialog = rootView.findViewById(R.id.btn_music_dialog);
                if (btnMusicDialog != null) {
                    id = R.id.btn_sound_dialog;
                    ImageButton btnSoundDialog = rootView.findViewById(R.id.btn_sound_dialog);
                    if (btnSoundDialog != null) {
                        id = R.id.text_settings;
                        TextView textSettings = rootView.findViewById(R.id.text_settings);
                        if (textSettings != null) {
                            // The cast happens only after all five lookups succeed; a root of
                            // another type throws ClassCastException.
                            return new DialogSettingBinding((ConstraintLayout) rootView, blockBgSetting, btnClose, btnMusicDialog, btnSoundDialog, textSettings);
                        }
                    }
                }
            }
        }
        // The int id becomes its full resource name so the exception identifies which view was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
