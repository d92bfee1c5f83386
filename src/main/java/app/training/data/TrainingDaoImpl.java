package app.training.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.activity.ComponentActivity;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import c.t.h_2;
import c.t.l_2;
import c.t.s_2;
import c.v.a.f_2;

import com.jalmezo.sport.data.api.response.MediaBeanTypeConverter;
import com.jalmezo.sport.data.api.response.TrainingBean;

import j.e_2;
import j.h.c_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class TrainingDaoImpl implements TrainingDao {
    public final RoomDatabase __db;

    public final l_2<TrainingBean> __insertionAdapterOfTrainingBean;

    public final MediaBeanTypeConverter __mediaBeanTypeConverter = new MediaBeanTypeConverter();

    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public TrainingDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTrainingBean = new l_2<TrainingBean>(__db) {
            @Override
            public String b() {
                // nullif binds an id of 0 as NULL and keeps every other id as given. OR REPLACE
                // overwrites any row that has the same key.
                return "INSERT OR REPLACE INTO `workout_list_repos` (`id`,`number`,`index`,`training_type`,`title`,`subtitle`,`image_list`,`indexInSortResponse`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void d(f_2 stmt, TrainingBean value) {
                // Placeholder numbers start at 1 and follow the column order in the SQL above.
                // Changing one side without the other shifts every value.
                stmt.J(1, value.getId());
                stmt.J(2, value.getNumber());
                stmt.J(3, value.getIndex());
                // Each nullable text field takes a separate branch when null instead of being
                // passed as a string.
                if (value.getTraining_type() == null) {
                    stmt.d0(4);
                } else {
                    stmt.k(4, value.getTraining_type());
                }
                if (value.getTitle() == null) {
                    stmt.d0(5);
                } else {
                    stmt.k(5, value.getTitle());
                }
                if (value.getSubtitle() == null) {
                    stmt.d0(6);
                } else {
                    stmt.k(6, value.getSubtitle());
                }
                final String _tmp;
                // The image list becomes one string first. A null result takes the same null
                // branch as the text fields.
                _tmp = __mediaBeanTypeConverter.objectListToString(value.getImage_list());
                if (_tmp == null) {
                    stmt.d0(7);
                } else {
                    stmt.k(7, _tmp);
                }
                stmt.J(8, value.getIndexInSortResponse());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String b() {
                // There is no WHERE clause, so every row in the table is removed.
                final String _query = "DELETE FROM workout_list_repos ";
                return _query;
            }
        };
    }

    @Override
    public Object insertAll(final List<TrainingBean> entities, c_2<? super e_2> continuation) {
        return h_2.b(__db, true, new Callable<e_2>() {
            @Override
            public e_2 call() throws Exception {
                __db.beginTransaction();
                try {
                    final f_2 _stmt = __insertionAdapterOfTrainingBean.a();
                    try {
                        for (TrainingBean _entity : entities) {
                            __insertionAdapterOfTrainingBean.d(_stmt, _entity);
                            _stmt.x0();
                        }
                    } finally {
                        // Runs even when a row fails, so the statement is handed back before the
                        // transaction ends.
                        __insertionAdapterOfTrainingBean.c(_stmt);
                    }
                    __db.setTransactionSuccessful();
                    return e_2.a;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAll(c_2<? super List<TrainingBean>> continuation) {
        // Rows come back sorted by indexInSortResponse, smallest first.
        final s_2 _statement = s_2.n("SELECT * FROM workout_list_repos ORDER BY indexInSortResponse ASC", 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return h_2.a(__db, false, _cancellationSignal, new Callable<List<TrainingBean>>() {
            @Override
            public List<TrainingBean> call() throws Exception {
                final Cursor _cursor = c.t.x.a.b(__db, _statement, false, null);
                try {
                    // Columns are looked up by name, so their order in the table does not matter
                    // here.
                    final int _cursorIndexOfId = ComponentActivity.c_2.y(_cursor, "id");
                    final int _cursorIndexOfNumber = ComponentActivity.c_2.y(_cursor, "number");
                    final int _cursorIndexOfIndex = ComponentActivity.c_2.y(_cursor, "index");
                    final int _cursorIndexOfTrainingType = ComponentActivity.c_2.y(_cursor, "training_type");
                    final int _cursorIndexOfTitle = ComponentActivity.c_2.y(_cursor, "title");
                    final int _cursorIndexOfSubtitle = ComponentActivity.c_2.y(_cursor, "subtitle");
                    final int _cursorIndexOfImageList = ComponentActivity.c_2.y(_cursor, "image_list");
                    final int _cursorIndexOfIndexInSortResponse = ComponentActivity.c_2.y(_cursor, "indexInSortResponse");
                    // Sized to the cursor's row count up front.
                    final List<TrainingBean> _result = new ArrayList<TrainingBean>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final TrainingBean _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final int _tmpNumber;
                        _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
                        final int _tmpIndex;
                        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
                        final String _tmpTraining_type;
                        if (_cursor.isNull(_cursorIndexOfTrainingType)) {
                            _tmpTraining_type = null;
                        } else {
                            _tmpTraining_type = _cursor.getString(_cursorIndexOfTrainingType);
                        }
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpSubtitle;
                        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
                            _tmpSubtitle = null;
                        } else {
                            _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
                        }
                        final String _tmpImageList;
                        if (_cursor.isNull(_cursorIndexOfImageList)) {
                            _tmpImageList = null;
                        } else {
                            _tmpImageList = _cursor.getString(_cursorIndexOfImageList);
                        }
                        final List<String> _tmpImage_list;
                        // A NULL column reaches the converter as null, and the bean gets whatever
                        // the converter returns.
                        _tmpImage_list = __mediaBeanTypeConverter.stringToObjectList(_tmpImageList);
                        _item = new TrainingBean(_tmpId,_tmpNumber,_tmpIndex,_tmpTraining_type,_tmpTitle,_tmpSubtitle,_tmpImage_list);
                        // indexInSortResponse is not a constructor argument, so it is set after
                        // the bean is built.
                        _item.setIndexInSortResponse(_cursor.getInt(_cursorIndexOfIndexInSortResponse));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally releases the cursor even when reading a row throws.
                    _cursor.close();
                    _statement.v();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(c_2<? super e_2> continuation) {
        return h_2.b(__db, true, new Callable<e_2>() {
            @Override
            public e_2 call() throws Exception {
                // The statement is acquired before the transaction and released only after
                // endTransaction, in the same finally.
                final f_2 _stmt = __preparedStmtOfDeleteAll.a();
                __db.beginTransaction();
                try {
                    _stmt.o();
                    __db.setTransactionSuccessful();
                    return e_2.a;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteAll.c(_stmt);
                }
            }
        }, continuation);
    }
}
