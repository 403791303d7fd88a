/*
 * SAX handler that reads a reply into a list of KeyValue objects, one per ITEM, with PHOTONAME as
 * key and PHOTOID as value, and records the text of any TAG element as a status. startDocument
 * resets the list and sets the status to "SUCCESS" for each parse. startElement begins a KeyValue
 * at ITEM and clears the text buffer, characters rewrites the matching field with the text so far,
 * and endElement appends the KeyValue when its ITEM closes. parse returns the list, and getStatus
 * gives the status left by the last parse.
 */
package com.solvaTo.shop.xml;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.helpers.DefaultHandler;

import com.solvaTo.shop.model.KeyValue;

public final class PhotoParser extends DefaultHandler {

	private String currentTag = null;
	/** The open tag's text so far, which the parser may deliver in several chunks. */
	private final StringBuilder currentText = new StringBuilder();
	private List photos = null;
	private KeyValue currentPhoto = null;
	private String status = "SUCCESS";

	/**
	 * Returns "SUCCESS" unless the last parse met a TAG element, in which case it holds that
	 * element's text; a TAG anywhere in the document counts, not only one inside an ITEM.
	 */
	public final String getStatus() {
		return status;
	}

	@Override
	public final void startElement(String uri, String localName, String name,
			Attributes attributes) {

		if ("ITEM".equals(name)) {
			currentPhoto = new KeyValue();
		}

		this.currentTag = name;
		currentText.setLength(0);
	}

	@Override
	public final void characters(char[] ch, int start, int length) {

		if (this.currentTag == null)
			return;

		String text = currentText.append(ch, start, length).toString();

		if ("PHOTOID".equals(currentTag)) {
			currentPhoto.setValue(text);
		} else if ("PHOTONAME".equals(currentTag)) {
			currentPhoto.setKey(text);
		} else if ("TAG".equals(currentTag)) {
			this.status = text;
		}
	}

	@Override
	public final void endElement(String uri, String localName, String name) {

		if ("ITEM".equals(name)) {
			// The finished KeyValue is appended and the reference cleared, so the next ITEM gets a
			// new object.
			this.photos.add(currentPhoto);
			currentPhoto = null;
		}

		currentTag = null;
	}

	@Override
	public final void startDocument() {
		// A fresh list and status for each document; no ITEM gives an empty list.
		this.photos = new ArrayList();
		this.status = "SUCCESS";
	}

	public final List parse(InputStream is) throws IOException,
			ParserConfigurationException, SAXException {
		final SAXParser parser = newParser();

		parser.parse(is, this);

		return (photos != null) ? photos : null;
	}

	private static SAXParser newParser() throws ParserConfigurationException,
			SAXException {
		final SAXParserFactory factory = SAXParserFactory.newInstance();
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		try {
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		} catch (SAXNotRecognizedException e) {
			// not every parser implementation knows this feature
		}
		return factory.newSAXParser();
	}
}
