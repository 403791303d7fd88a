package com.solvaTo.inquiry.parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import com.solvaTo.inquiry.model.AttachmentModel;

/**
 * 
 * This class allows the parsing of an XML response which contains 
 * a product list.
 * 
 *
 */
public final class ProductListParser extends DefaultHandler {

	/** The currently parsed tag. */
	private String currentTag = null;
	/** The open tag's text so far, which the parser may deliver in several chunks. */
	private final StringBuilder currentText = new StringBuilder();
	
	/** The currently parsed product. */
	private AttachmentModel currentProduct = null;
	
	/** The parsed list of successful products. */
	private List products = null;
	
	/**
	 * Creates a ProductListParser.
	 */
	public ProductListParser() {
		super();
	}
	
	/**
	 * Convenience method which allows the parsing of an XML response that 
	 * corresponds to a product list.
	 * @param is The InputStream containing the XML response data.
	 * @return The parsed product list.
	 * @throws ParserConfigurationException If a SAXParser cannot be created 
	 * which satisfies the configuration requested.
	 * @throws IOException If any IO errors occur.
	 * @throws SAXException If any parse errors occur.
	 */
	public final List parseProductList(final InputStream is) 
								throws IOException, ParserConfigurationException, SAXException {
		
		// Get factory
		final SAXParserFactory factory = SAXParserFactory.newInstance();
		// Do not resolve external entities in the response
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		// Both features must be set before newSAXParser creates the parser.
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		// Create parser
		final SAXParser parser = factory.newSAXParser();
		// Parse
		parser.parse(is, this);
		
		// return the parsed product list
		return (products.size() > 0 && products != null) ? products : null;
	}

	/**
	 * Fills the product opened by the latest ITEM start. A listed tag outside ITEM finds
	 * currentProduct null.
	 */
	@Override
	public final void characters(final char[] ch, final int start,
			final int length) {
		if (currentTag != null) {
			final String value = currentText.append(ch, start, length).toString();
			
			// Populate currentProduct with available data
			if ("PRODUCTNUM".equals(currentTag)) {
            	currentProduct.setId(value);
            } else if ("PRODUCTNAME1".equals(currentTag)) {
            	currentProduct.setFileId(value);
            } else if ("PRODUCTNAME".equals(currentTag)) {
            	currentProduct.setTitle(value);
            } else if ("ORDERPRODUCTID".equals(currentTag)) {
            	currentProduct.setUrl(value);
            } else if ("TITLENAME".equals(currentTag)) {
            	currentProduct.setSize(value);
            } else if ("SUBSEQ".equals(currentTag)) {
            	currentProduct.setExtension(value);
            } else if ("TAG".equals(currentTag)) {
            	currentProduct.setResult(value);
			} 
		}
	}

	@Override
	public final void endElement(final String uri, final String localName,
			final String qName) {
		// Only items whose TAG text is exactly SUCCESS are kept, and others are dropped silently.
		// The list can therefore be empty even when ITEMs exist, and parseProductList then returns
		// null.
		if ("ITEM".equals(qName)) {
			// Validate current product
			if ("SUCCESS".equals(currentProduct.getResult())) {
				products.add(currentProduct);
			}
			// Nullify current product holder
			currentProduct = null;
		}		
		// Nullify current tag holder
		currentTag = null;
	}

	/**
	 * The list is created anew at each document start, so a reused parser never carries products
	 * across parses.
	 */
	@Override
	public final void startDocument() {
		// Instantiate a list to keep parsed products in
		products = new ArrayList();
	}

	@Override
	public final void startElement(final String uri, final String localName,
			final String qName, final Attributes attributes) {
		
		// currentProduct exists only between an ITEM start and its end.
		if ("ITEM".equals(qName)) {
			currentProduct = new AttachmentModel();
		}		
		
		currentTag = qName;
		currentText.setLength(0);
	}
	
}
