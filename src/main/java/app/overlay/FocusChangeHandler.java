package app.overlay;

import android.view.View;
import android.widget.EditText;


import com.auto.fairy.databinding.FloatRenameBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Focus listener whose owner type depends on kind: UrlDetailFloat, RenameFloat, or an EditText
 * array.
 */
public final class FocusChangeHandler implements View.OnFocusChangeListener {
    public final Object owner;
    public final int kind;

    public FocusChangeHandler(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        int i = this.kind;
        Object obj = this.owner;
        switch (i) {
            case 0:
                UrlDetailFloat urlDetailFloat = (UrlDetailFloat) obj;
                // On gaining focus an empty field gets the scheme prefix; a typed URL stays.
                if (z && urlDetailFloat.binding.etUrl.length() == 0) {
                    urlDetailFloat.binding.etUrl.setText("https://");
                }
                return;
            case 1:
                RenameFloat renameFloat = (RenameFloat) obj;
                // Acts only on gaining focus while the name still reads "未命名"; posting defers the
                // work until the focus change is over.
                if (z && Intrinsics.areEqual(((FloatRenameBinding) renameFloat.binding).etName.getText().toString(), "未命名")) {
                    ((FloatRenameBinding) renameFloat.binding).etName.post(((FloatRenameBinding) renameFloat.binding).etName::selectAll);
                    return;
                }
                return;
            default:
                // Other kinds belong to a date picker's text fields, which this app does not show.
                return;
        }
    }
}
