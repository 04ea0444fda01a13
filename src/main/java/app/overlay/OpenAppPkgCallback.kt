package app.overlay

import com.auto.fairy.bean.RuleBean

/**
 * Takes the package picked in the installed-app window (IndexedInvokeLambda 1) into the open-app
 * step being edited.
 */
class OpenAppPkgCallback(val bean: RuleBean.OpenAppBean, val view: FloatDetailOpenAppView) : (Any?) -> Any? {
    override fun invoke(pkg: Any?): Any? {
        bean.pkg = pkg as String
        view.showApp(pkg)
        return Unit
    }
}
