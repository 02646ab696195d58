// The first commit's names for kotlinx.coroutines' Flow and FlowCollector (served; these only point at its types).
package flow

typealias FlowSource = kotlinx.coroutines.flow.Flow<Any?>
typealias FlowSink = kotlinx.coroutines.flow.FlowCollector<Any?>
