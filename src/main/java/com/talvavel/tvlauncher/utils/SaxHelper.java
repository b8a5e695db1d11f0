/*
 * SAX handler that turns a document of APP elements into a list of UpdateBean objects, one per
 * APP, each filled from the text of its NAME, VERSION_NAME and VERSION_CODE children.
 * startDocument creates a fresh list. So getUpdate returns null before any parse, and the latest
 * parse's results after one.
 */
package com.talvavel.tvlauncher.utils;

import com.talvavel.tvlauncher.beans.UpdateBean;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class SaxHelper extends DefaultHandler {
    private String tagName = null;
    private UpdateBean updateBean;
    private ArrayList<UpdateBean> update;

    public SaxHelper() {
    }

    @Override
    public void startDocument() throws SAXException {
        update = new ArrayList<>();
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        if (localName.equals("APP")) {
            updateBean = new UpdateBean();
        }
        tagName=localName;
    }

    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
        // A parser may deliver an element's text in several calls; each piece is appended.
        if (tagName != null) {
            String s = new String(ch, start, length);
            // NAME, VERSION_NAME and VERSION_CODE must sit inside an APP element, because
            // updateBean is only set between APP's start and end.
            if (tagName.equals("NAME")) {
                updateBean.setName(updateBean.getName() == null ? s : updateBean.getName() + s);
            } else if (tagName.equals("VERSION_NAME")) {
                updateBean.setVersion_name(updateBean.getVersion_name() == null ? s : updateBean.getVersion_name() + s);
            } else if (tagName.equals("VERSION_CODE")) {
                updateBean.setVersion_code(updateBean.getVersion_code() == null ? s : updateBean.getVersion_code() + s);
            }
        }
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        if (localName.equals("APP")) {
            update.add(updateBean);
            updateBean = null;
        }
        // Clearing the tag stops text after a closing tag, such as whitespace before </APP>, from
        // being appended to the last field read.
        tagName = null;
    }

    @Override
    public void endDocument() throws SAXException {
        super.endDocument();
    }

    public ArrayList<UpdateBean> getUpdate() {
        return update;
    }
}
