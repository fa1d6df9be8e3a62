/*
 * SquiDB model for the category_tab table, with one row per categoryId. Each row holds name,
 * thumbnail, color, type and feedId strings, each with a getter and a chainable setter. The static
 * fields depend on textual order: the seven-slot columns array feeds the Table, and the properties
 * use the schema taken from the table name. The second static block fills the array once every
 * property exists, and template is created last so its defaults cover all seven columns. Every
 * column except rowid is text.
 */
package app.cache.entity;

import com.yahoo.squidb.data.TableModel;
import com.yahoo.squidb.data.ValuesStorage;
import com.yahoo.squidb.sql.Property;
import com.yahoo.squidb.sql.Table;
import com.yahoo.squidb.sql.TableModelName;

public class ItemEntity extends TableModel {

    /**
     * Seven slots: rowid, categoryId and five data columns. The length must match the assignments
     * below, or class loading throws or leaves a null entry.
     */
    public static final Property<?>[] columns = new Property<?>[7];

    public static final Table table = new Table(
            ItemEntity.class, columns, "category_tab", null);
    public static final TableModelName schema = new TableModelName(ItemEntity.class, table.getName());

    public static final Property.LongProperty rowIdColumn = new Property.LongProperty(schema, "rowid");

    static {
        table.setRowIdProperty(rowIdColumn);
    }

    /**
     * categoryId is the primary key, so persisting a second row with the same id conflicts with
     * the first.
     */
    public static final Property.StringProperty categoryIdColumn = new Property.StringProperty(schema, "categoryId", "PRIMARY KEY");
    public static final Property.StringProperty nameColumn = new Property.StringProperty(schema, "name");
    public static final Property.StringProperty thumbnailColumn = new Property.StringProperty(schema, "thumbnail");
    /**
     * Stored as a plain string; this class does no parsing or checking of it.
     */
    public static final Property.StringProperty colorColumn = new Property.StringProperty(schema, "color");
    public static final Property.StringProperty typeColumn = new Property.StringProperty(schema, "type");
    public static final Property.StringProperty feedIdColumn = new Property.StringProperty(schema, "feedId");

    static {
        columns[0] = rowIdColumn;
        columns[1] = categoryIdColumn;
        columns[2] = nameColumn;
        columns[3] = thumbnailColumn;
        columns[4] = colorColumn;
        columns[5] = typeColumn;
        columns[6] = feedIdColumn;
    }

    protected static final ValuesStorage template =  new ItemEntity().newValuesStorage();


    public String getCategoryId() {
        return get(categoryIdColumn);
    }

    public String getColor() {
        return get(colorColumn);
    }

    public String getFeedId() {
        return get(feedIdColumn);
    }

    public String getName() {
        return get(nameColumn);
    }

    public String getThumbnail() {
        return get(thumbnailColumn);
    }

    public String getType() {
        return get(typeColumn);
    }

    /**
     * The parameter is named id but its value is written to the categoryId column.
     */
    public ItemEntity setCategoryId(String id) {
        set(categoryIdColumn, id);
        return this;
    }

    public ItemEntity setColor(String color) {
        set(colorColumn, color);
        return this;
    }

    public ItemEntity setFeedId(String feedId) {
        set(feedIdColumn, feedId);
        return this;
    }

    public ItemEntity setName(String name) {
        set(nameColumn, name);
        return this;
    }

    @Override
    public ItemEntity setRowId(long rowId) {
        super.setRowId(rowId);
        return this;
    }

    public ItemEntity setThumbnail(String thumbnail) {
        set(thumbnailColumn, thumbnail);
        return this;
    }

    public ItemEntity setType(String type) {
        set(typeColumn, type);
        return this;
    }

    @Override
    public Property.LongProperty getRowIdProperty() {
        return rowIdColumn;
    }

    @Override
    public long getRowId() {
        return super.getRowId();
    }

    @Override
    public ValuesStorage getDefaultValues() {
        // Returns the one shared template built at class load, not a fresh copy.
        return template;
    }

    @Override
    public ItemEntity clone() {
        return (ItemEntity) super.clone();
    }
}
