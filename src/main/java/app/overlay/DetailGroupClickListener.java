/*
 * Handles taps in the group detail window for a click rule. Actions 1, 2 and 3, and any value
 * outside 0 to 3, show a help tip next to one icon. Action 0 reads the delay, duration, count and
 * random-offset fields, writes each valid one into rule and marks each invalid one through errors.
 * Only when all four pass does it refresh the action list and close the window along with its
 * background.
 */
package app.overlay;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.auto.fairy.databinding.FloatDetailGroupBinding;

public final class DetailGroupClickListener implements View.OnClickListener {
    public final int action;
    public final FloatDetailGroupWindow owner;

    public DetailGroupClickListener(FloatDetailGroupWindow $this_floatSetting, int action2) {
        this.action = action2;
        this.owner = $this_floatSetting;
    }

    @Override
    public final void onClick(View it) {
        // i, then status3, then status2 carry a 0/1 flag through the four checks: 0 means every
        // field read so far was valid, and 1 means at least one was not.
        int i;
        int status2;
        int ordinal = this.action;
        FloatDetailGroupWindow floatDetailWindow2 = this.owner;
        switch (ordinal) {
            case 1:
                ImageView imageView = floatDetailWindow2.binding.ivWhatDelay;
                // A null view in the binding makes this throw before any tip is shown.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "ivWhatDelay");
                floatDetailWindow2.tips.showTip(imageView, "延迟多久点击：延迟时间决定点击速度，数值越小速度越快；如需随机，请用【-】分割，例如100-150，表示点击时长为100毫秒至150毫秒之间随机~（1000ms为1秒）");
                return;
            case 2:
                ImageView imageView2 = floatDetailWindow2.binding.ivWhatDuration;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView2, "ivWhatDuration");
                floatDetailWindow2.tips.showTip(imageView2, "每次点击触摸屏幕的时长（按下到抬起），时间太短可能会导致点击无效，如需随机，请用【-】分割，例如100-150，表示点击时长为100毫秒至150毫秒之间随机~（1000ms为1秒）");
                return;
            case 3:
                ImageView imageView3 = floatDetailWindow2.binding.ivWhatCounts;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView3, "ivWhatCounts");
                floatDetailWindow2.tips.showTip(imageView3, "重复执行次数(0表示无限循环)");
                return;
            // The default branch sits before case 0, but Java matches by label, so only action
            // values outside 0 to 3 reach it.
            default:
                ImageView imageView4 = floatDetailWindow2.binding.ivWhatRandomXY;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView4, "ivWhatRandomXY");
                floatDetailWindow2.tips.showTip(imageView4, "点击位置偏移随机距离");
                return;
            case 0:
                FloatDetailGroupBinding binding = floatDetailWindow2.binding;
                // status3 starts at error and takes the earlier result only when the count field
                // holds a number.
                int status3 = 1;
                // Every field is checked even after an earlier failure, so all bad fields get
                // marked in one tap. Valid fields are written to rule as they pass, so rule can
                // change even when the window stays open.
                EditText editText = binding.etDelay;
                String obj = binding.etDelay.getText().toString();
                long[] parseIds = FloatDetailGroupWindow.parseIds(obj);
                // The first value is the lower bound and a second one is the upper bound: a result
                // of {100, 150} sets delay 100 and delayMax 150, while {100} sets delay 100 and
                // delayMax 0.
                if (parseIds != null) {
                    long[] timeLong2 = parseIds;
                    floatDetailWindow2.rule.setDelay(timeLong2[0]);
                    if (timeLong2.length == 2) {
                        floatDetailWindow2.rule.setDelayMax(timeLong2[1]);
                    } else {
                        floatDetailWindow2.rule.setDelayMax(0);
                    }
                    i = 0;
                } else {
                    floatDetailWindow2.errors.markInvalid(editText);
                    i = 1;
                }
                FloatDetailGroupBinding binding2 = floatDetailWindow2.binding;
                EditText editText2 = binding2.etDuration;
                String obj2 = binding2.etDuration.getText().toString();
                long[] parseIds2 = FloatDetailGroupWindow.parseIds(obj2);
                if (parseIds2 != null) {
                    long[] timeLong3 = parseIds2;
                    floatDetailWindow2.rule.setDuration(timeLong3[0]);
                    if (timeLong3.length == 2) {
                        floatDetailWindow2.rule.setDurationMax(timeLong3[1]);
                    } else {
                        floatDetailWindow2.rule.setDurationMax(0);
                    }
                } else {
                    // A bad duration forces the flag to 1; a good one keeps whatever the delay
                    // check left.
                    floatDetailWindow2.errors.markInvalid(editText2);
                    i = 1;
                }
                FloatDetailGroupBinding binding3 = floatDetailWindow2.binding;
                EditText editText3 = binding3.etCounts;
                String obj3 = binding3.etCounts.getText().toString();
                Long counts = kotlin.text.StringsKt.toLongOrNull(obj3);
                if (counts != null) {
                    // Empty text, text that is not a number, or too large for a long, is marked.
                    // Per the tip, 0 means repeat without end.
                    floatDetailWindow2.rule.setCounts(counts);
                    status3 = i;
                } else {
                    floatDetailWindow2.errors.markInvalid(editText3);
                }
                FloatDetailGroupBinding binding4 = floatDetailWindow2.binding;
                EditText editText4 = binding4.etRandomXY;
                String obj4 = binding4.etRandomXY.getText().toString();
                // Empty text, text that is not a number, and a negative value are marked.
                Long randomXY = kotlin.text.StringsKt.toLongOrNull(obj4);
                // Zero passes and is stored.
                if (randomXY == null || randomXY < 0) {
                    floatDetailWindow2.errors.markInvalid(editText4);
                    status2 = 1;
                } else {
                    floatDetailWindow2.rule.setRandomXY(randomXY);
                    status2 = status3;
                }
                // Example: delay and count are valid, duration is invalid and randomXY is 5. i
                // becomes 1, status3 takes 1 and status2 takes 1, so nothing closes and only
                // etDuration is marked.
                if (status2 == 0) {
                    // The adapter is refreshed before the window is removed, so the list reflects
                    // the edited rule.
                    RecyclerView.Adapter adapter = floatDetailWindow2.callback.owner.clickerActAdapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                        floatDetailWindow2.windowHolder.removeView(floatDetailWindow2.binding.rootView);
                        floatDetailWindow2.background.hide();
                        return;
                    }
                    // A null clickerActAdapter throws UninitializedPropertyAccessException and the
                    // window stays open.
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("clickerActAdapter");
                    throw null;
                }
                return;
        }
    }
}
