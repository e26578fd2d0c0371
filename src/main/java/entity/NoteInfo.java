/*
 * Holds one note_info row as plain fields with getters and setters, each matching a column of the
 * CREATE TABLE in NoteDatabase_Impl. The screens read and write content, favorite and the two
 * times. The DAO test round-trips every other field unchanged.
 */
package entity;

import java.util.Date;

/**
 * One row of the note_info table. An id of 0 is a note that has not been saved yet.
 */
public class NoteInfo {

    /**
     * Key of the row, 0 until insertNoteInfo's key is stored here; save uses it to tell an insert
     * from an update.
     */
    private long id;
    /**
     * The note's text; the column takes null.
     */
    private String content;
    private String font;
    private float fontSize;
    /**
     * The three colors are ints stored as INTEGER and read back unchanged, for example 0x80FF0000.
     */
    private int fontColor;
    private int bgColor;
    private int underLineColor;
    /**
     * 0 or 1 as the favorite button writes it; favorites come first in the list.
     */
    private long favorite;
    /**
     * Per the DAO test, a row with sort 1 orders after favorites and ahead of plain rows.
     */
    private long sort;
    /**
     * Both times may be null, as their columns are; the DAO test shows an unset updateAt reading
     * back null.
     */
    private Date createAt;
    private Date updateAt;
    private String mode;
    private String etc;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFont() {
        return font;
    }

    public void setFont(String font) {
        this.font = font;
    }

    public float getFontSize() {
        return fontSize;
    }

    public void setFontSize(float fontSize) {
        this.fontSize = fontSize;
    }

    public int getFontColor() {
        return fontColor;
    }

    public void setFontColor(int fontColor) {
        this.fontColor = fontColor;
    }

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public int getUnderLineColor() {
        return underLineColor;
    }

    public void setUnderLineColor(int underLineColor) {
        this.underLineColor = underLineColor;
    }

    public long getFavorite() {
        return favorite;
    }

    public void setFavorite(long favorite) {
        this.favorite = favorite;
    }

    public long getSort() {
        return sort;
    }

    public void setSort(long sort) {
        this.sort = sort;
    }

    public Date getCreateAt() {
        return createAt;
    }

    public void setCreateAt(Date createAt) {
        this.createAt = createAt;
    }

    public Date getUpdateAt() {
        return updateAt;
    }

    public void setUpdateAt(Date updateAt) {
        this.updateAt = updateAt;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getEtc() {
        return etc;
    }

    public void setEtc(String etc) {
        this.etc = etc;
    }
}
