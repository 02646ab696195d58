package entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A favourite file: one row of the Room table FavTable. */
@Entity(tableName = "FavTable")
public class FileEntity {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String path;
    public long byteSize;
    public int mediaType;
    @ColumnInfo(name = "FileId")
    public long fileId;
}
