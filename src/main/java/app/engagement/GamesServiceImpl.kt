package app.engagement

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import androidx.core.app.ActivityCompat
import app.settings.GameKitNative
import C3.b_2
import C3.k_2
import C3.m_2
import W3.e_2
import W3.i_2
import com.google.android.gms.common.images.ImageManager
import h0.B0_2
import h0.c
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

internal class GamesServiceImpl(
	private val activityProvider: ActivityProvider,
) : GameKitNative {
	private val requestCode: Int = 100

	override suspend fun submitScore(
		leaderboardId: String,
		score: Long,
	): Result<Unit> = suspendCancellableCoroutine { cont ->
		activityProvider.activity!!
			.let { k_2.b(it).a(leaderboardId, score) }
		// Resumes with success as soon as the call is issued, without waiting on any result.
		cont.resume(Result.success(Unit))
	}

	override suspend fun getCurrentPlayer(): Result<B0_2?> = suspendCancellableCoroutine { cont ->
		activityProvider.activity!!
			.let { k_2.c(it) }
			.a()
			.b(PlayerLoadListener(cont, this))
	}

	private class PlayerLoadListener(
		private val continuation: CancellableContinuation<Result<B0_2?>>,
		private val service: GamesServiceImpl
	) : e_2<m_2> {
		override fun a(task: i_2<m_2>) {
			if (task.o()) {
				val player = task.l()
				// A player without this value resumes with null; otherwise AvatarLoadCallback does
				// the resuming.
				player.s()?.let {
					ImageManager.a(service.activityProvider.activity!!).b(
						AvatarLoadCallback(continuation),
						it
					)
				}
				?: continuation.resume(Result.success(null))
			} else {
				// Falls back to UnknownError when the task holds no exception, so a failure always
				// carries a Throwable.
				val e = task.k() ?: UnknownError()
				continuation.resume(Result.failure(e))
			}
		}

		private class AvatarLoadCallback(
			private val continuation: CancellableContinuation<Result<B0_2?>>
		) : ImageManager.a_2 {
			override fun a(uri: Uri, drawable: Drawable?, isRequestedDrawable: Boolean) {
				// A null drawable or a null conversion still resumes with success(null).
				drawable?.current
					?.let { androidx.core.graphics.drawable.b_2.b(it) }
					?.let(::c)
					.let { continuation.resume(Result.success(it)) }
			}
		}
	}

	override suspend fun signIn(): Result<Unit> = suspendCancellableCoroutine { cont ->
		try {
			checkNotNull(activityProvider.activity) { "Activity is null" }
				.let { k_2.a(it) }
				.b()
				.b(SignInListener(cont))
		} catch (e: Exception) {
			// Only exceptions thrown while starting the request land here; task failures arrive
			// through SignInListener as Result.failure.
			cont.resumeWithException(e)
		}
	}

	override fun checkAuthentication(isAuthenticated: (Boolean) -> Unit, onError: (Exception) -> Unit) {
		try {
			checkNotNull(activityProvider.activity) { "Activity is null" }
				.let { k_2.a(it) }
				.a()
				.b { task -> isAuthenticated(task.o() && task.l().a()) }
		} catch (e: Exception) {
			onError(e)
		}
	}

	override fun showLeaderboard(leaderboardId: String?) {
		// With no activity nothing is shown and no error is reported.
		activityProvider.activity?.let { activity ->
			val client = k_2.b(activity)
			(if (leaderboardId != null) client.d(leaderboardId) else client.c())
				.f { intent: Intent -> ActivityCompat.startActivityForResult(activity, intent, requestCode, Bundle()) }
		}
	}

	private class SignInListener(
		private val continuation: CancellableContinuation<Result<Unit>>
	) : e_2<b_2> {
		override fun a(task: i_2<b_2>) {
			if (task.o() && task.l().a()) {
				continuation.resume(Result.success(Unit))
				return
			}
			val e = task.k() ?: UnknownError()
			continuation.resume(Result.failure(e))
		}
	}
}
