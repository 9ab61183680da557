/*
 * Bridges the GameKitNative calls onto the Play Games clients, each one built from the activity
 * that ActivityProvider currently holds. The suspend methods wrap the Play Games task callbacks in
 * suspendCancellableCoroutine, and listener objects resume the continuation. Loading the avatar is
 * a two-stage chain: PlayerLoadListener gets the player and then hands its continuation to
 * AvatarLoadCallback, which resumes once the image is loaded. Task failures come back as
 * Result.failure rather than as thrown exceptions.
 */
package app.engagement

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.core.app.ActivityCompat
import androidx.core.graphics.drawable.toBitmap
import com.google.android.gms.common.images.ImageManager
import com.google.android.gms.games.AuthenticationResult
import com.google.android.gms.games.PlayGames
import com.google.android.gms.games.Player
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import gameservice.GameKitNative
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

internal class GamesServiceImpl(
	private val activityProvider: ActivityProvider,
) : GameKitNative {
	/**
	 * Request code passed to startActivityForResult whenever the leaderboard screen is opened.
	 */
	private val requestCode: Int = 100

	override suspend fun submitScore(
		leaderboardId: String,
		score: Long,
	): Result<Unit> = suspendCancellableCoroutine { cont ->
		activityProvider.activity!!
			.let { PlayGames.getLeaderboardsClient(it).submitScore(leaderboardId, score) }
		// The submit task is not awaited, so the continuation resumes as soon as the call has been
		// issued.
		cont.resume(Result.success(Unit))
	}

	/**
	 * Resumes later, from PlayerLoadListener or from AvatarLoadCallback, and not inside this
	 * block.
	 */
	override suspend fun loadPlayerAvatar(): Result<ImageBitmap?> = suspendCancellableCoroutine { cont ->
		activityProvider.activity!!
			.let { PlayGames.getPlayersClient(it) }
			.currentPlayer
			.addOnCompleteListener(PlayerLoadListener(cont, this))
	}

	private class PlayerLoadListener(
		private val continuation: CancellableContinuation<Result<ImageBitmap?>>,
		private val service: GamesServiceImpl
	) : OnCompleteListener<Player> {
		override fun onComplete(task: Task<Player>) {
			if (task.isSuccessful) {
				val player = task.result
				player.iconImageUri?.let {
					// The continuation is passed on, so it resumes only once the image loads; a
					// player with no icon URI resumes at once with null.
					ImageManager.create(service.activityProvider.activity!!).loadImage(
						AvatarLoadCallback(continuation),
						it
					)
				}
				?: continuation.resume(Result.success(null))
			} else {
				// A failed task that carries no exception still resumes, using UnknownError as the
				// cause.
				val e = task.exception ?: UnknownError()
				continuation.resume(Result.failure(e))
			}
		}

		private class AvatarLoadCallback(
			private val continuation: CancellableContinuation<Result<ImageBitmap?>>
		) : ImageManager.OnImageLoadedListener {
			override fun onImageLoaded(uri: Uri, drawable: Drawable?, isRequestedDrawable: Boolean) {
				// The let is not a safe call, so a null drawable still resumes, as
				// Result.success(null).
				drawable?.current
					?.toBitmap()
					?.asImageBitmap()
					.let { continuation.resume(Result.success(it)) }
			}
		}
	}

	/**
	 * A failure reported by the task arrives as Result.failure, while a synchronous error such as
	 * a missing activity is thrown from the suspend call.
	 */
	override suspend fun signIn(): Result<Unit> = suspendCancellableCoroutine { cont ->
		try {
			checkNotNull(activityProvider.activity) { "Activity is null" }
				.let { PlayGames.getGamesSignInClient(it) }
				.signIn()
				.addOnCompleteListener(SignInListener(cont))
		} catch (e: Exception) {
			cont.resumeWithException(e)
		}
	}

	/**
	 * The callback receives false both when the task fails and when it reports no authentication;
	 * onError sees only exceptions thrown while the request is being set up.
	 */
	override fun checkAuthentication(isAuthenticated: (Boolean) -> Unit, onError: (Exception) -> Unit) {
		try {
			checkNotNull(activityProvider.activity) { "Activity is null" }
				.let { PlayGames.getGamesSignInClient(it) }
				.isAuthenticated
				.addOnCompleteListener { task -> isAuthenticated(task.isSuccessful && task.result.isAuthenticated) }
		} catch (e: Exception) {
			onError(e)
		}
	}

	/**
	 * Does nothing when there is no activity; a null id opens the screen with all leaderboards
	 * rather than a single one.
	 */
	override fun showLeaderboard(leaderboardId: String?) {
		activityProvider.activity?.let { activity ->
			val client = PlayGames.getLeaderboardsClient(activity)
			(if (leaderboardId != null) client.getLeaderboardIntent(leaderboardId) else client.allLeaderboardsIntent)
				.addOnSuccessListener { intent: Intent -> ActivityCompat.startActivityForResult(activity, intent, requestCode, Bundle()) }
		}
	}

	private class SignInListener(
		private val continuation: CancellableContinuation<Result<Unit>>
	) : OnCompleteListener<AuthenticationResult> {
		override fun onComplete(task: Task<AuthenticationResult>) {
			// A task that succeeds but is not authenticated has no exception, so it resumes as a
			// failure carrying UnknownError.
			if (task.isSuccessful && task.result.isAuthenticated) {
				continuation.resume(Result.success(Unit))
				return
			}
			val e = task.exception ?: UnknownError()
			continuation.resume(Result.failure(e))
		}
	}
}
