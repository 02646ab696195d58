// Stand-in for kotlinx.coroutines' internal SafeCollector: a flow may only emit from the coroutine that collects it.
package flowimpl

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.FlowCollector

class CheckedCollector(private val collector: FlowCollector<Any?>, private val collectContext: CoroutineContext) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        check(currentCoroutineContext()[Job] === collectContext[Job]) { "Flow invariant is violated: emission from another coroutine" }
        collector.emit(value)
    }

    /** The original frees its intercepted continuation here; this collector keeps none. */
    fun releaseIntercepted() {
    }
}
