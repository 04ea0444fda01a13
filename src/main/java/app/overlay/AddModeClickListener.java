package app.overlay;

import android.view.View;

/**
 * The two tabs of the add-action picker: mode 0 shows the grid of action types and phone keys
 * (btnType0 to btnType17), mode 1 the list of action types (btnType18 to btnType28).
 */
public final class AddModeClickListener implements View.OnClickListener {
    public final FloatAddView owner;
    public final int mode;

    public AddModeClickListener(FloatAddView owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        owner.binding.btnMode0.setSelected(mode == 0);
        owner.binding.btnMode1.setSelected(mode == 1);
        owner.binding.gridPage.setVisibility(mode == 0 ? View.VISIBLE : View.GONE);
        owner.binding.listPage.setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
    }
}
