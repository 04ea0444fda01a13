package app.capture

import com.auto.fairy.bean.RuleBean
import app.gesture.TextActionLambda
import com.google.mlkit.vision.text.Text.TextBlock
import com.google.mlkit.vision.text.Text.Element
import com.google.mlkit.vision.text.Text.Line
import com.google.mlkit.vision.text.Text

/**
 * Rule text is split on "-" into alternatives. The first match fires the action,
 * searching block, then line, then level nodes.
 */
class TextRuleMatcher(private val textBean: RuleBean.TextBean, private val callback: TextActionLambda) :
  Function1<Text, Unit> {

  public override operator fun invoke(recognized: Text) {
    val texts = textBean.text.split("-")
    val length = texts.size
    var index = 0
    //在所有的渲染文本中找到符合规则的文本
    while (index < length) {
      val key: String = texts[index]
      // Skips an alternative cheaply when the whole tree text lacks it.
      if (!recognized.text.contains(key)) {
        index++
        continue
      }

      for (block: TextBlock in recognized.textBlocks) {
        //每一层遍历
        if (!block.text.contains(key)) {
          //key不存在，进入下一个循环
          continue
        }

        if (block.text == key) {
          //找到L2 文本
          callback.invoke(block.boundingBox)
          // The first match is the one acted on; the null below is only for no match at all.
          return
        }

        //key存在并不相等，那么优先在L3中寻找
        val lines = synchronized(block) { block.lines }
        val lineIterator = lines.iterator()
        while (lineIterator.hasNext()) {
          val line: Line = lineIterator.next()
          if (!line.text.contains(key))
            //key不存在，跳过
            continue
          else if (line.text == key) {
            //找到L3匹配文本
            callback.invoke(line.boundingBox)
            index++
            return
          }

          //仍然没有找到金匹配文本 则进入L4层
          val elements = synchronized(line) { line.elements }
          val elementIterator = elements.iterator()
          while (elementIterator.hasNext()) {
            //每一层遍历
            val element: Element = elementIterator.next()
            // Type 1 requires an exact key match at this level. Other types accept any key
            // containing the text.
            if (textBean.type == 1) {
              if (element.text != key) {
                continue
              }
              //何等幸运，找到level4的文本
              callback.invoke(element.boundingBox)
              index++
              return
            }
            //模糊匹配,只要包含key就执行即使是不等于

            if (!element.text.contains(key)) {
              continue
            }

            callback.invoke(element.boundingBox)
            index++
            return
          }
        }
      }
      index++
    }
    // A null action follows only when no alternative matched.
    callback.invoke(null)
  }

}
