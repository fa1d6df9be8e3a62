/*
 * Feed tabs, each pairing a Japanese display label, a string identifier and the FeedEntity item
 * type it shows.
 */
package jp.co.norretra.norretra_plus.presentation.model.type;

import app.news.model.FeedEntity;

public enum FeedType {
    TOP("総合", "general", FeedEntity.ItemType.general),
    TOPICS("話題", "topics", FeedEntity.ItemType.topic),
    COLUMN("コラム", "column", FeedEntity.ItemType.column),
    /**
     * The identifier and the item type are separate values here, so code matching on the
     * identifier must use this exact string.
     */
    FRONT_PAGE("紙面", "fontpage", FeedEntity.ItemType.frontpage),
    CLIP("クリップ", "clip", FeedEntity.ItemType.clip)
    ;
    private String label;
    private String identifier;
    private FeedEntity.ItemType type;

    private FeedType(String label, String identifier, FeedEntity.ItemType type) {
        this.label = label;
        this.identifier = identifier;
        this.type = type;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getLabel() {
        return label;
    }

    public FeedEntity.ItemType getType() {
        return type;
    }
}
