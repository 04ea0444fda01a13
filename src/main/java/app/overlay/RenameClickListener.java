/*
 * Handles the buttons of a RenameFloat by clickId. Ids 0 and 1 only close the window. Any other id
 * applies the typed name through the RenameCallback held as the window's callback, then closes the
 * window. A callback of type 0 only shows the name on the panel; any other type also stores it in
 * owner.rule and saves the rule on the IO dispatcher.
 */
package app.overlay;

import android.view.View;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import com.auto.fairy.databinding.FloatRenameBinding;

public final class RenameClickListener implements View.OnClickListener {
    public final int clickId;
    public final RenameFloat owner;

    public RenameClickListener(RenameFloat renameFloat, int clickId) {
        this.clickId = clickId;
        this.owner = renameFloat;
    }

    @Override
    public final void onClick(View view) {
        int clickId = this.clickId;
        RenameFloat renameFloat = this.owner;
        switch (clickId) {
            case 0:
                renameFloat.hide();
                return;
            case 1:
                renameFloat.hide();
                return;
            default:
                {
                    // renameFloat.callback must be a RenameCallback for the casts here to hold.
                    RenameListener renameListener = (RenameListener) renameFloat.callback;
                    String name = ((FloatRenameBinding) renameFloat.binding).etName.getText().toString();
                    RenameCallback renameCallback = (RenameCallback) renameListener;
                    int kind = renameCallback.type;
                    ActionHandler actionHandler = renameCallback.owner;
                    switch (kind) {
                        case 0:
                            // An empty name shows "未命名" ("Unnamed") instead.
                            if (name.equals("")) {
                                actionHandler.binding.tvName.setText("未命名");
                                break;
                            }
                            actionHandler.binding.tvName.setText(name);
                            break;
                        default:
                            {
                                // The same empty-name fallback applies here, but the name also
                                // goes into the rule, so the saved rule carries it.
                                if (name.length() == 0) {
                                    actionHandler.binding.tvName.setText("未命名");
                                    actionHandler.rule.setName("未命名");
                                } else {
                                    actionHandler.binding.tvName.setText(name);
                                    actionHandler.rule.setName(name);
                                }
                                // The save starts on a new IO scope after setName, so it sees the
                                // new name. The window is hidden without waiting for the save to
                                // finish.
                                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveRuleCoroutine(actionHandler));
                                break;
                            }
                    }
                    renameFloat.hide();
                    return;
                }
        }
    }
}
