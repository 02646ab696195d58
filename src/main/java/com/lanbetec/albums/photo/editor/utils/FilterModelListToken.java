package com.lanbetec.albums.photo.editor.utils;

import com.lanbetec.albums.photo.editor.editor.model.FilterModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

// Empty token just to get the correct Type
class FilterModelListToken extends TypeToken<List<FilterModel>> {}
