package game.model;

import text.LocalizedText;
import app.promotion.LeaderBoardId;
import results.GameType;
import results.PlayersType;

/**
 * Read-only game entry that declares only getters and one active flag.
 */
public interface Item {
    LeaderBoardId getScoring();

    LocalizedText getStyle();

    PlayersType getSource();

    GameUiMode getState();

    int getCount();

    GameInfoColor getDetails();

    int getId();

    GameType getType();

    boolean isActive();
}
