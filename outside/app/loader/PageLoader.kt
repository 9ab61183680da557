/*
 * Starts page loads. load turns a request with a PageSource into encoded pages, passes them to
 * PageResolver, and returns either an Empty result or a Loaded node. For a Loaded node, the node's
 * own load runs in a coroutine on a shared scope whose failures are swallowed.
 */
package app.loader

import dispatch.loaderContext
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class PageLoader(
	private val settings: LoaderSettings = LoaderSettings(),
	context: CoroutineContext = EmptyCoroutineContext
) {
	/**
	 * Elements further right replace same-keyed ones on the left, so entries in context can
	 * override the handler and loaderContext. The SupervisorJob comes last, so it is always the
	 * scope's job, parented to context's Job if one exists, and one failed load does not cancel
	 * the others.
	 */
	private var scope: CoroutineScope = CoroutineScope(
		exceptionHandler + loaderContext + context + SupervisorJob(context[Job])
	)

	fun load(
		request: LoadRequest,
		options: LoadOptions,
		onComplete: (Any?) -> Any?,
		fallback: (Any?) -> Any?
	): NodeKind? {
		// Requests with any other source kind are not handled here and yield null.
		if(request.source !is PageSource)
			return null
		val resolved = PageResolver.resolve(
			codec.encode((request.source as PageSource).pages, request.variant, request.hint),
			request,
			settings,
			options,
			fallback
		)
		val list = resolved.first as List<*>?
		val result = resolved.second
		// A null list means there is nothing to aggregate, so only the resolver's second value is
		// returned and no coroutine starts.
		if(list == null)
			return NodeKind.Empty(result)
		val node = AggregatingNode(list, result, request, settings, onComplete, options)
		// UNDISPATCHED runs node.load on the calling thread up to its first suspension, so loading
		// has begun before Loaded is returned.
		scope.launch(start = CoroutineStart.UNDISPATCHED) {
			node.load()
		}
		return NodeKind.Loaded(node)
	}

	companion object {
		private val codec = PageCodec()

		// Silently drops any exception thrown by the loading coroutines.
		private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
			override fun handleException(context: CoroutineContext, exception: Throwable) {}
		}
	}
}
