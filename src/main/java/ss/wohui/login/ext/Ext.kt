/*
 * Logs any value's toString at info level under "login"; null logs "null".
 */
package ss.wohui.login.ext

import com.iflytek.ksf.component.getLogger

fun Any?.print() = getLogger("login").i(toString())
