/*
 * Binds each RuleBean in items to an ItemMainBinding row. onBindViewHolder scans the rule's
 * actions to decide whether the rule needs screen capture and which non-gesture action types it
 * uses, then attaches click and long-click listeners that carry those results. runOrLaunch is the
 * shared gate: it either runs an action at once, or first starts EmptyActivity with the action
 * stored as a callback, when capture is needed and no media projection exists. items is held by
 * reference, so each row shows whatever the list contains when it is bound.
 */
package com.auto.fairy.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.activities.MainActivityAction
import app.activities.MainItemLongClickListener
import app.activities.MainLambda
import app.activities.RuleClickListener
import app.activities.RuleLongClickListener
import app.capture.ScreenCapture
import app.overlay.ActionSuccessListener
import app.store.AppUtils
import com.auto.fairy.bean.RuleBean
import com.auto.fairy.databinding.ItemMainBinding
import kotlin.jvm.internal.Ref

class MainAdapter(
    activity: MainActivity,
    @JvmField val items: ArrayList<Any?>,
    @JvmField val callback: MainLambda,
    @JvmField val onItemClick: MainActivityAction,
    @JvmField val onItemLongClick: MainActivityAction
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The field is typed as Activity, so only Activity members can be reached through it.
     */
    val activity: Activity = activity

    companion object {
        // Rules that need screen capture first request a media projection via EmptyActivity
        @JvmStatic
        fun runOrLaunch(context: Context, needsCapture: Boolean, execute: () -> Any?) {
            // execute runs at once on the caller's thread when no capture is needed or a
            // projection already exists. Otherwise it is stored in EmptyActivity.captureRequester
            // and runs only if that callback is later invoked.
            if (needsCapture && ScreenCapture.mediaProjection == null) {
                // captureRequester is a single slot, so a second call made before the first
                // completes replaces the stored action.
                EmptyActivity.captureRequester = ActionSuccessListener(execute, 2)
                val intent = Intent(context, EmptyActivity::class.java)
                // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed when the context passed in is
                // not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            } else execute()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class VH(val binding: ItemMainBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as VH
        /**
         * Every element must be a RuleBean despite the Any? element type. Any other element throws
         * ClassCastException here.
         */
        val bean = items[position] as RuleBean
        val binding = holder.binding
        val context = binding.root.context
        /**
         * BooleanRef is a mutable box shared with the listeners. The loop finishes before the
         * listeners are built, so they see the final value, which stays false for an empty
         * actList.
         */
        val needsCapture = Ref.BooleanRef()
        val vipTypes = ArrayList<Any?>()

        /**
         * Actions [click, X, X, Y], where X and Y are outside the gesture set, give vipTypes [X,
         * Y]. needsCapture becomes true if any action has an imageBean or a textBean.
         */
        for (ruleSubBean in bean.actList) {
            if (ruleSubBean.imageBean != null || ruleSubBean.textBean != null) {
                needsCapture.element = true
            }
            // Collect up to four distinct action types that are not plain gestures
            if(!arrayOf(RuleBean.type_click, RuleBean.type_doubleClick, RuleBean.type_longClick, RuleBean.type_slide, RuleBean.type_trackSlide).contains(ruleSubBean.type)
                && !vipTypes.contains(ruleSubBean.type) && vipTypes.size<4){
                vipTypes.add(ruleSubBean.type)
            }
        }
        binding.c.setBackgroundResource(if (bean.type == 0) 2131165353 else 2131165354)

        binding.e.text = bean.name
        binding.d.text = AppUtils.formatDate(bean.createdTime)


        /**
         * Both listeners receive the same inputs. The last argument, 0 or 1, is the only
         * difference between the listener on b and the one on the whole row.
         */
        binding.b.setOnClickListener(RuleClickListener(vipTypes,this, context, needsCapture, bean, 0))
        binding.root.setOnClickListener(RuleClickListener(vipTypes,this, context, needsCapture, bean, 1))
        binding.b.setOnLongClickListener(MainItemLongClickListener(binding))
        /**
         * position is the index at bind time, so after items change it matches this row only once
         * the adapter rebinds it.
         */
        binding.root.setOnLongClickListener(
            RuleLongClickListener(
                context,
                holder,
                binding,
                this,
                bean,
                position
            )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is passed
        // only so the row gets the correct layout params.
        val binding = ItemMainBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }
}
