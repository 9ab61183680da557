/*
 * Implements the abstract database so Room can create, check and open the SQLite file that holds
 * game results and leaderboard results. The open delegate builds both tables, their indexes and
 * the identity row for a new file. Its schema check compares the live tables with the expected
 * layout and reports only the first mismatch. Every open starts change tracking for the two tables
 * listed in the invalidation tracker. The two DAO implementations are built lazily, on first
 * access, around this same database instance.
 */
package com.cylavik.minigames.store

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import dao.GameResultDao
import dao.GameResultDao_Impl
import dao.LeaderboardDao
import dao.LeaderboardDao_Impl
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
public class AppDatabase_Impl : AppDatabase() {
  /**
   * The default Kotlin lazy is synchronized, so concurrent first calls still share one DAO
   * instance per database.
   */
  private val _gameResultDao: Lazy<GameResultDao> = lazy {
    GameResultDao_Impl(this)
  }

  private val _leaderboardDao: Lazy<LeaderboardDao> = lazy {
    LeaderboardDao_Impl(this)
  }

  /**
   * The empty maps mean no shadow tables and no views are tracked; only these two table names can
   * notify observers of changes.
   */
  public override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this,
      mutableMapOf(), mutableMapOf(),
      "game_results", "leaderboard_results")

  public override fun createOpenDelegate(): RoomOpenDelegate {
    // The hash passed here must stay equal to the one written into room_master_table below, or a
    // freshly created file would not match its own identity.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(2, "7b1b1bc34da5031bd4a5820c6872cdad",
        "dc6725d1929fe44884b2497326213bfc") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // AUTOINCREMENT keeps SQLite from reusing the ids of deleted rows, so a new row never
        // takes an old id.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `game_results` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `gameId` INTEGER NOT NULL, `dateTime` INTEGER NOT NULL, `score` TEXT NOT NULL, `legacyRealmId` TEXT)")
        connection.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_game_results_gameId` ON `game_results` (`gameId`)")
        // legacyRealmId is nullable, and SQLite lets a unique index hold any number of NULLs, so
        // the rule only rejects two rows with the same non-null value.
        connection.execSQL(
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_game_results_legacyRealmId` ON `game_results` (`legacyRealmId`)")
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `leaderboard_results` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `leaderboardId` TEXT NOT NULL, `timestamp` INTEGER, `rank` INTEGER, `playerResult` INTEGER, `recordedTimestamp` INTEGER NOT NULL, `totalNumberOfPlayers` INTEGER, `legacyRealmId` TEXT)")
        connection.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_leaderboard_results_leaderboardId` ON `leaderboard_results` (`leaderboardId`)")
        // Rows whose timestamp or rank is NULL never clash: ("a", NULL, 3) can be stored twice,
        // but ("a", 100, 3) only once.
        connection.execSQL(
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_leaderboard_results_leaderboardId_timestamp_rank` ON `leaderboard_results` (`leaderboardId`, `timestamp`, `rank`)")
        connection.execSQL(
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_leaderboard_results_legacyRealmId` ON `leaderboard_results` (`legacyRealmId`)")
        // The identity row is written last, after both tables exist, so a failure partway through
        // leaves no identity recorded.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL(
            "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7b1b1bc34da5031bd4a5820c6872cdad')")
      }

      // Only the two data tables are dropped; room_master_table stays and is rewritten by INSERT
      // OR REPLACE when the tables are created again.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `game_results`")
        connection.execSQL("DROP TABLE IF EXISTS `leaderboard_results`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Runs on every open, so queries that observe these tables are told of later writes.
        this@AppDatabase_Impl.internalInitInvalidationTracker(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Runs before any migration step, so migrations work on tables without FTS sync triggers
        // attached.
        dropFtsSyncTriggers(connection)
      }

      // Compares the expected table layouts with the ones found in the database.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        // Column arguments are name, SQL type, not-null flag and primary-key position; only id has
        // position 1, and every other column uses 0.
        val _columnsGameResults: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsGameResults.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsGameResults.put("gameId", TableInfo.Column("gameId", "INTEGER", true, 0, null, 1))
        _columnsGameResults.put("dateTime", TableInfo.Column("dateTime", "INTEGER", true, 0, null, 1))
        _columnsGameResults.put("score", TableInfo.Column("score", "TEXT", true, 0, null, 1))
        _columnsGameResults.put("legacyRealmId", TableInfo.Column("legacyRealmId", "TEXT", false, 0, null, 1))
        val _foreignKeysGameResults: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesGameResults: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesGameResults.add(TableInfo.Index("index_game_results_gameId", false,
            listOf("gameId"), listOf("ASC")))
        _indicesGameResults.add(TableInfo.Index("index_game_results_legacyRealmId", true,
            listOf("legacyRealmId"), listOf("ASC")))
        val _infoGameResults: TableInfo = TableInfo("game_results", _columnsGameResults, _foreignKeysGameResults,
            _indicesGameResults)
        val _existingGameResults: TableInfo = TableInfo.read(connection, "game_results")
        // The check stops at the first table that differs, so a broken game_results hides any
        // problem in leaderboard_results; the message prints the expected layout, then the one
        // found.
        if (!_infoGameResults.equals(_existingGameResults)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |game_results(data.store.models.GameResultEntity).
              | Expected:
              |""".trimMargin() + _infoGameResults + """
              |
              | Found:
              |""".trimMargin() + _existingGameResults)
        }
        val _columnsLeaderboardResults: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsLeaderboardResults.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsLeaderboardResults.put("leaderboardId", TableInfo.Column("leaderboardId", "TEXT", true, 0,
            null, 1))
        _columnsLeaderboardResults.put("timestamp", TableInfo.Column("timestamp", "INTEGER", false, 0, null,
            1))
        _columnsLeaderboardResults.put("rank", TableInfo.Column("rank", "INTEGER", false, 0, null, 1))
        _columnsLeaderboardResults.put("playerResult", TableInfo.Column("playerResult", "INTEGER", false, 0,
            null, 1))
        _columnsLeaderboardResults.put("recordedTimestamp", TableInfo.Column("recordedTimestamp", "INTEGER",
            true, 0, null, 1))
        _columnsLeaderboardResults.put("totalNumberOfPlayers", TableInfo.Column("totalNumberOfPlayers",
            "INTEGER", false, 0, null, 1))
        _columnsLeaderboardResults.put("legacyRealmId", TableInfo.Column("legacyRealmId", "TEXT", false, 0,
            null, 1))
        val _foreignKeysLeaderboardResults: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesLeaderboardResults: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesLeaderboardResults.add(TableInfo.Index("index_leaderboard_results_leaderboardId",
            false, listOf("leaderboardId"), listOf("ASC")))
        // The column list and the order list must have equal lengths, one ASC for each of the
        // three indexed columns.
        _indicesLeaderboardResults.add(TableInfo.Index("index_leaderboard_results_leaderboardId_timestamp_rank",
            true, listOf("leaderboardId", "timestamp",
            "rank"), listOf("ASC", "ASC", "ASC")))
        _indicesLeaderboardResults.add(TableInfo.Index("index_leaderboard_results_legacyRealmId",
            true, listOf("legacyRealmId"), listOf("ASC")))
        val _infoLeaderboardResults: TableInfo = TableInfo("leaderboard_results", _columnsLeaderboardResults,
            _foreignKeysLeaderboardResults, _indicesLeaderboardResults)
        val _existingLeaderboardResults: TableInfo = TableInfo.read(connection, "leaderboard_results")
        if (!_infoLeaderboardResults.equals(_existingLeaderboardResults)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |leaderboard_results(com.cylavik.minigames.store.data.models.LeaderboardResultEntity).
              | Expected:
              |""".trimMargin() + _infoLeaderboardResults + """
              |
              | Found:
              |""".trimMargin() + _existingLeaderboardResults)
        }
        // Reached only when both tables match in columns, foreign keys and indexes.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * Returns an empty list, so this class supplies no automatic migrations and ignores the given
   * specs.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecs: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecs
  }

  /**
   * Each DAO interface is mapped to the converter classes its implementation reports.
   */
  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(GameResultDao::class, GameResultDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(LeaderboardDao::class, LeaderboardDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Reading value builds GameResultDao_Impl on the first call and returns that same object on each
   * later call.
   */
  public override fun getGameResultDao(): GameResultDao = _gameResultDao.value

  public override fun getLeaderboardDao(): LeaderboardDao = _leaderboardDao.value
}
