/*
 * Holds the navigation arguments for the content area list screen: a required, non-null array of
 * ContentAreaData read from a Bundle under the key listContentAreas. The constructor is private,
 * so fromBundle is the only way to build an instance. It checks the key and the value, then stores
 * the array in a map that getListContentAreas reads back. equals, hashCode and toString all work
 * off that single entry.
 */
package com.ixdezo.android_avocado.feature.contentarea.category;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.ixdezo.android_avocado.feature.home.model.ContentAreaData;

import java.util.Arrays;
import java.util.HashMap;

public class ContentAreaListFragmentArgs implements NavArgs {

   /**
    * Keyed by argument name; fromBundle either puts the listContentAreas entry here or throws.
    */
   private final HashMap arguments = new HashMap();

   private ContentAreaListFragmentArgs() {
   }

   public static ContentAreaListFragmentArgs fromBundle(Bundle bundle) {
      ContentAreaListFragmentArgs __result = new ContentAreaListFragmentArgs();
      // Setting the class loader lets the Bundle unmarshal ContentAreaData parcelables defined in
      // this app.
      bundle.setClassLoader(ContentAreaListFragmentArgs.class.getClassLoader());
      if(bundle.containsKey("listContentAreas")) {
         Parcelable[] parcelableArraysData = bundle.getParcelableArray("listContentAreas");
         ContentAreaData[] listContentAreasData;
         if(parcelableArraysData != null) {
            listContentAreasData = new ContentAreaData[parcelableArraysData.length];
            // Copies element by element into a typed array; an element that is not ContentAreaData
            // makes arraycopy throw ArrayStoreException. Three parcelables give a three-element
            // array.
            System.arraycopy(parcelableArraysData, 0, listContentAreasData, 0, parcelableArraysData.length);
         } else {
            listContentAreasData = null;
         }

         if(listContentAreasData == null) {
            throw new IllegalArgumentException("Argument \"listContentAreas\" is marked as non-null but was passed a null value.");
         }

         __result.arguments.put("listContentAreas", listContentAreasData);
      } else {
         throw new IllegalArgumentException("Required argument \"listContentAreas\" is missing and does not have an android:defaultValue");
      }

      return __result;
   }

   public ContentAreaData[] getListContentAreas() {
      return (ContentAreaData[])this.arguments.get("listContentAreas");
   }

   @Override
   public boolean equals(Object object) {
      if(this == object) {
         return true;
      } else if(object != null && this.getClass() == object.getClass()) {
         ContentAreaListFragmentArgs that = (ContentAreaListFragmentArgs)object;
         if(this.arguments.containsKey("listContentAreas") != that.arguments.containsKey("listContentAreas")) {
            return false;
         } else {
            return this.getListContentAreas() != null?this.getListContentAreas().equals(that.getListContentAreas()):that.getListContentAreas() == null;
         }
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      int result = 1;
      // An empty array hashes to 1 under Arrays.hashCode, so the result is 31 + 1 = 32.
      result = 31 * result + Arrays.hashCode(this.getListContentAreas());
      return result;
   }

   @Override
   public String toString() {
      return "ContentAreaListFragmentArgs{listContentAreas=" + this.getListContentAreas() + "}";
   }
}
