// Stand-in for ir.mirrajabi:searchdialog (not served): the one type the app uses, the item of a searchable list
// (validate/CountryModel, validate/CustomModule/Model/CountryCodeModel).
package ir.mirrajabi.searchdialog.core;

public interface Searchable {
    String getTitle();
}
