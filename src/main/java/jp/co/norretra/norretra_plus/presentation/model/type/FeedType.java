package jp.co.norretra.norretra_plus.presentation.model.type;

import app.news.model.AdGroup;

public enum FeedType {
    /**
     * Labels are the display texts. Identifiers are separate strings that differ from the constant
     * names, so don't derive them from name().
     */
    TOP("総合", "general", AdGroup.ItemType.general),
    TOPICS("話題", "topics", AdGroup.ItemType.topic),
    COLUMN("コラム", "column", AdGroup.ItemType.column),
    FRONT_PAGE("紙面", "fontpage", AdGroup.ItemType.frontpage),
    CLIP("クリップ", "clip", AdGroup.ItemType.clip)
    ;
    private String label;
    private String identifier;
    private AdGroup.ItemType type;

    private FeedType(String label, String identifier, AdGroup.ItemType type) {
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

    public AdGroup.ItemType getType() {
        return type;
    }
}
