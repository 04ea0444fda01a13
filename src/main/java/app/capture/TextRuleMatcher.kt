package app.capture

import com.auto.fairy.bean.RuleBean
import app.gesture.TextActionLambda
import com.google.mlkit.vision.text.Text.TextBlock as BlockNode
import com.google.mlkit.vision.text.Text.Element as LevelNode
import com.google.mlkit.vision.text.Text.Line as LineNode
import com.google.mlkit.vision.text.Text as TextTree

/**
 * Rule text is split on "-" into alternatives. The first match fires the action,
 * searching block, then line, then level nodes.
 */
class TextRuleMatcher(private val textBean: RuleBean.TextBean, private val callback: TextActionLambda) :
  Function1<TextTree, Unit> {

  public override operator fun invoke(p1: TextTree) {
    val texts = textBean.text.split("-")
    val length = texts.size
    var ia = 0
    //在所有的渲染文本中找到符合规则的文本
    outer@ while (ia < length) {
      val oT: String = texts[ia]
      // Skips an alternative cheaply when the whole tree text lacks it.
      if (!p1.text.contains(oT)) {
        ia++
        continue
      }

      for (t1: BlockNode in p1.textBlocks) {
        //每一层遍历
        if (!t1.text.contains(oT)) {
          //key不存在，进入下一个循环
          continue
        }

         if (t1.text == oT) {
           //找到L2 文本
           callback.invoke(t1.boundingBox)
          // The first match is the one acted on; the null below is only for no match at all.
          return
        }

        //key存在并不相等，那么优先在L3中寻找
        val lines = synchronized(t1) { t1.lines }
        val it = lines.iterator()
          while (it.hasNext()) {
            val oT2: LineNode = it.next()
            if (!oT2.text.contains(oT))
              //key不存在，跳过
              continue
            else if (oT2.text == oT) {
              //找到L3匹配文本
              callback.invoke(oT2.boundingBox)
              ia++
              return
            }

            //仍然没有找到金匹配文本 则进入L4层
            val elements = synchronized(oT2) { oT2.elements }
              val it2 = elements.iterator()
               while (it2.hasNext()) {
                //每一层遍历
                val t3: LevelNode = it2.next()
                // Type 1 requires an exact key match at this level. Other types accept any key
                // containing the text.
                if (textBean.type == 1) {
                  if (t3.text != oT) {
                    continue
                  }
                  //何等幸运，找到level4的文本
                  callback.invoke(t3.boundingBox)
                  ia++
                  return
                }
                //模糊匹配,只要包含key就执行即使是不等于

                 if (!t3.text.contains(oT)) {
                  continue
                }

                callback.invoke(t3.boundingBox)
                ia++
                return
              }
          }
      }
      ia++
    }
    // A null action follows only when no alternative matched.
    callback.invoke(null)
  }

}
