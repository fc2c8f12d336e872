package proxy

import java.lang.reflect.InvocationHandler

/**
 * The handler of a dynamic proxy that does nothing: every call returns null. Listeners that
 * override only some callbacks delegate the rest of their interface to such a proxy.
 */
fun noOpInvocationHandler(): InvocationHandler = InvocationHandler { _, _, _ -> null }
